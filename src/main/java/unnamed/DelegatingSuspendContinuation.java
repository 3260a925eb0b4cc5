package unnamed;

public final class DelegatingSuspendContinuation extends ContinuationBase2 {
    public ValueCollector collector;
    public Object result;
    public Ref scope;
    public int label;

    public DelegatingSuspendContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return Layouter.process(null, null, this);
    }
}
