/*
 * Forwards the platform's handwriting gesture calls to a wrapped input connection. The delegate
 * field is read afresh on each call, so a missing connection turns the call into a no-op.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureWrapper extends DelegatingInputConnection {
    public HandwritingGestureWrapper(TargetInputConnection connection, DispatchFunction2 dispatchFunction2) {
        super(connection, dispatchFunction2);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        TargetInputConnection connection = this.delegate;
        // With no delegate the gesture is dropped and the result consumer is never called.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        TargetInputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // With no delegate, false tells the caller that no preview was shown.
        return false;
    }
}
