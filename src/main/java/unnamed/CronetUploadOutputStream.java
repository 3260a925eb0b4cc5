/*
 * Base for an OutputStream that feeds a Cronet upload, keeping the closed flag, the
 * request-completed flag and the stored failure that checkWritable tests.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.chromium.net.UploadDataProvider;

public abstract class CronetUploadOutputStream extends OutputStream {
    public IOException failure;
    public boolean closed;
    public boolean requestCompleted;

    public abstract UploadDataProvider createUploadProvider();

    public void onStart() {
    }

    @Override
    public void close() {
        this.closed = true;
    }

    public boolean canRewind() {
        return true;
    }

    /**
     * A completed request is checked before a closed stream: its stored failure is thrown if set,
     * otherwise a logged IOException; a stream that is only closed also gets a logged IOException.
     */
    public final void checkWritable() {
        try {
            if (this.requestCompleted) {
                IOException failure = this.failure;
                if (failure != null) {
                    throw failure;
                }
                NetLog.log("Writing after request completed.");
                throw new IOException("Writing after request completed.");
            }
            if (!this.closed) {
                return;
            }
            NetLog.log("Stream has been closed.");
            throw new IOException("Stream has been closed.");
        } catch (Throwable thrown) {
            // Passes the IOException on unchecked, so the method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
