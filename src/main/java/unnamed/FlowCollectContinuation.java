/*
 * Continuation for a suspended collect: when resumed it stores the result, sets the top bit of
 * label, and calls flow.collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowCollectContinuation(FlowCollector flow, Any unsafeAny) {
        super(unsafeAny);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
