/*
 * Holds the state used to dispatch events: a Handler, a primary listener, two copy-on-write
 * listener lists, a blocking queue of pending events and a volatile closed flag. The constructor
 * stores the handler and listener and starts every collection empty; copy-on-write lists let
 * readers iterate while other threads add entries.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class EventDispatcher {
    public final Handler handler;
    public final Listener listener;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList errorListeners;
    public final LinkedBlockingQueue pendingEvents;
    public volatile boolean closed;

    public EventDispatcher(RequestSettings requestSettings, Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
        this.pendingEvents = new LinkedBlockingQueue();
        this.listeners = new CopyOnWriteArrayList();
        this.errorListeners = new CopyOnWriteArrayList();
    }
}
