/*
 * Holds a CancellationException cause. When RuntimeFlags.enabled is false, class init creates two
 * shared markers with a null cause; when it is true, both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker CANCELLED_TOKEN;
    public static CancellationMarker CANCELLED_TOKEN_DEBUG;
    public final CancellationException cause;

    public CancellationMarker(CancellationException cause) {
        this.cause = cause;
    }

    static {
        if (RuntimeFlags.enabled) {
            CANCELLED_TOKEN = null;
            CANCELLED_TOKEN_DEBUG = null;
        } else {
            CANCELLED_TOKEN = new CancellationMarker(null);
            CANCELLED_TOKEN_DEBUG = new CancellationMarker(null);
        }
    }
}
