/*
 * Holds one cancellable continuation reference, which is read through a static accessor.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** The holder whose acceptHandlerReference AcceptHandlerReferenceProperty reads. */
public final class ContinuationHolder {
    /**
     * It is volatile, so a reader on another thread sees the latest assignment without locking.
     */
    public volatile CancellableContinuation acceptHandlerReference;

    public static CancellableContinuation getAcceptHandlerReference(ContinuationHolder holder) {
        return holder.acceptHandlerReference;
    }
}
