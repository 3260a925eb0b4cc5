/*
 * Continuation for a suspending function. It keeps the function's pending values in its fields
 * between suspensions and re-enters the function through SuspendHelpers.resume.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase2 {
    public boolean savedFlag;
    public float savedProgress;
    public Object savedValue0;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object savedValue7;
    public Object savedValue8;
    public Source savedSource;
    public Session savedSession;
    public Target savedTarget;
    public int suspendState;
    public Object result;

    public SuspendingContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit while keeping the lower bits, so suspendState reads as negative
        // after a resume. The function is then called with null arguments and this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return SuspendHelpers.resume(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
