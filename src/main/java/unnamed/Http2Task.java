/*
 * Runs a deferred action on an hh2 or bb5 owner, and the constructor chosen fixes the kind code
 * that invoke switches on. Kinds 0 and 2 make a call with the stored id and 9 through owner.w,
 * then drop the id from owner.y. Kind 1 only drops the id. Kind 3 returns source.f.b.d(id).
 * Removals from y happen under the owner's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class Http2Task implements y62 {
    public final byte kind;
    public final Object owner;
    public final int streamId;

    public Http2Task(bb5 source, int i) {
        this.kind = (byte) 3;
        this.owner = source;
        this.streamId = i;
    }

    /**
     * The third argument only selects this kind-1 constructor and is not stored.
     */
    public Http2Task(hh2 connection, int i, int ignored) {
        this.kind = (byte) 1;
        this.owner = connection;
        this.streamId = i;
    }

    /**
     * The list argument is not kept, so kinds 0 and 2 behave the same in invoke.
     */
    public Http2Task(hh2 connection, int i, List list) {
        this.kind = (byte) 0;
        this.owner = connection;
        this.streamId = i;
    }

    public Http2Task(hh2 connection, int i, List list, boolean flag) {
        this.kind = (byte) 2;
        this.owner = connection;
        this.streamId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                hh2 connection = (hh2) this.owner;
                int id = this.streamId;
                // Calling getClass on k throws NullPointerException if k is null, before anything
                // is written.
                connection.k.getClass();
                try {
                    // The writer call can throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If this write throws IOException, the removal below is skipped and the
                    // exception is swallowed, so the id stays in y.
                    connection.w.o(id, 9);
                    synchronized (connection) {
                        connection.y.remove(id);
                    }
                } catch (IOException unused) {
                }
                return ej6.a;
            case 1:
                hh2 connection2 = (hh2) this.owner;
                int id2 = this.streamId;
                connection2.k.getClass();
                synchronized (connection2) {
                    connection2.y.remove(id2);
                }
                return ej6.a;
            case 2:
                hh2 connection3 = (hh2) this.owner;
                int id3 = this.streamId;
                connection3.k.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection3.w.o(id3, 9);
                    synchronized (connection3) {
                        connection3.y.remove(id3);
                    }
                } catch (IOException unused2) {
                }
                return ej6.a;
            default:
                bb5 source = (bb5) this.owner;
                int position = this.streamId;
                return source.f.b.d(position);
        }
    }
}
