/*
 * Choreographer frame callback that runs a block with the frame time in nanoseconds and resumes
 * the continuation with its result; a throwable from the block is wrapped in FailureWrapper and
 * passed to resumeWith instead of propagating.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Callback block;

    public FrameContinuation(CancellableContinuation continuation, FrameScheduler scheduler, Callback block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Callback block = this.block;

        Object result;
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = new FailureWrapper(e);
        }

        continuation.resumeWith(result);
    }
}
