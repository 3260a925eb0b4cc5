/*
 * Continuation used to resume a suspended getAppConfig call on its owner. invokeSuspend stores the
 * value it is resumed with, marks the label and calls getAppConfig again, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase2 {
    public Object result;
    public int label;
    public ExecutionContext context;
    public final AppConfigHolder owner;

    public SuspendContinuation2(AppConfigHolder owner, ContinuationBase2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sl) {
        result = sl;
        int saved = label;
        // Sets the sign bit while keeping the low bits, e.g. label 1 becomes 0x80000001
        // (-2147483647).
        label = saved | Integer.MIN_VALUE;
        return owner.getAppConfig(this);
    }
}
