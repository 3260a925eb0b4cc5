// Stand-in for an ads SDK internal (the event handler of AdInitSuspendLambda kind 4; the ads SDK is not rebuilt).
package dramerex;

import unnamed.EventPayload;

public class ux0 {
    /** Hands the consent payload to the SDK; the stand-in drops it. The last parameter is the caller's continuation. */
    public static Object a(ux0 handler, ff3 owner, EventPayload payload, boolean enabled, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
