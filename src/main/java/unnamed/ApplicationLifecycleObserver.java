package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the process-wide callback of the live launcher activity (MainActivity sets it in onCreate and
 * clears it in onDestroy): the local-network permission check (LifecycleCallback kind 17).
 */
public final class ApplicationLifecycleObserver {
    private static volatile Function1 callback;

    private ApplicationLifecycleObserver() {}

    public static Function1 getCallback() {
        return callback;
    }

    public static void setCallback(Function1 value) {
        callback = value;
    }
}
