/*
 * Continuation that lets SuspendingOwner.resume pick up where it left off: invokeSuspend stores
 * the incoming result and re-enters resume with this object as its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOwner owner;

    public SuspendingInvocation(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells resume that this is a re-entry rather than a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
