/*
 * Each invokeSuspend call saves the incoming value in result and then re-enters the owner's run
 * with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase2 {
    public boolean flag;
    public ContinuationBase reference;
    public Object result;
    public final SuspendOwner owner;
    public int label;

    public SuspendContinuation(SuspendOwner suspendOwner, ContinuationBase2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit and keeps the low 31 bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, null, this);
    }
}
