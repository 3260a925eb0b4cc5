// Stand-in for an ads SDK internal (reads consent strings for AdInitSuspendLambda kind 4; the ads SDK is not rebuilt).
package dramerex;

import unnamed.EventPayload;

public final class b40 {
    private b40() {}

    /** The consent strings as an event payload (empty in this stand-in). The last parameter is the caller's continuation. */
    public static Object d(ff3.ConsentStringsProvider provider, Object continuation) {
        return new EventPayload();
    }
}
