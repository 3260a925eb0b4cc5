/*
 * Continuation frame that re-enters ContextBuilders.resolve with null, null and false once
 * resumed; this class never reads or writes its state, key and flag fields itself.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationBase2 {
    public StateEntry firstState;
    public StateEntry secondState;
    public String key;
    public StateEntry thirdState;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ContextBuilders.resolve(null, null, false, this);
    }

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
