package unnamed;

import java.util.ArrayList;

/** Callers (Function1 taking the granted Boolean) waiting for the local-network permission request. */
public final class PermissionRequests {
    public static final ArrayList pending = new ArrayList();

    private PermissionRequests() {}
}
