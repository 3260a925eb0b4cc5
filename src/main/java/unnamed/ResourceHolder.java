/*
 * Holds several resource references, a cache and a listener. close resolves sink to a
 * ResourceSession and closes only that, leaving the other references untouched, so sink must be
 * set before close is called.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ResourceRef sessionRef;
    public Cache cache;
    public ResourceRef connection;
    public Listener listener;
    public ResourceRef sink;
    public ResourceRef source;

    @Override
    public final void close() {
        ((ResourceSession) this.sink.get()).close();
    }
}
