/*
 * Event sink with priority zero whose logEvent throws NullPointerException on every call.
 */
package unnamed;

import android.os.Bundle;

public final class StubEventSink extends EventSink {

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        throw null;
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
