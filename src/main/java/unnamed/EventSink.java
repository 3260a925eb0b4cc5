/*
 * Abstract event receiver: subclasses log named events and report a priority.
 */
package unnamed;

import android.os.Bundle;

public abstract class EventSink {
    public abstract void logEvent(String origin, String name, Bundle params, long timestamp);

    public abstract int getPriority();
}
