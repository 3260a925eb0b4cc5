/*
 * Continuation frame for SuspendingEmitter.emit; on resumption it records the result and calls
 * emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingResumeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendingEmitter owner;

    public DelegatingResumeContinuation(SuspendingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets emit tell this resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
