/*
 * Continuation for a suspending call into CommonUtils2.getNetworkType. invokeSuspend stores the
 * resumed value, flags label, and re-enters getNetworkType with this object.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase2 {
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils2.getNetworkType(this);
    }
}
