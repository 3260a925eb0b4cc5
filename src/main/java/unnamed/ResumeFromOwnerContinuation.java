/*
 * Continuation frame for SuspendingOwner.resume; on resumption it records the result and hands
 * itself back to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromOwnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public ResumeFromOwnerContinuation(SuspendingOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set so resume can tell it is being re-entered through this
        // frame.
        this.label |= Integer.MIN_VALUE;

        return this.owner.resume(this);
    }
}
