// Stand-in for an ads SDK internal (the event dispatcher of AdInitSuspendLambda kind 3; the ads SDK is not rebuilt).
package dramerex;

import unnamed.EventPayload;

public class s41 {
    /** Dispatches an event; the stand-in drops it. The last parameter is the caller's continuation. */
    public Object a(EventPayload payload, String event, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Follow-up call for a visible ad. */
    public Object a(Object identifier, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
