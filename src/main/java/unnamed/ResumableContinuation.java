/*
 * Holds the suspended state of RemoteConfigClient.fetch; on resumption it stores the result, sets
 * the top bit of label and calls fetch again with itself.
 */
package unnamed;

public final class ResumableContinuation extends vx0 {
    public int label;
    public Object result;
    public final RemoteConfigClient this$0;

    public ResumableContinuation(RemoteConfigClient remoteConfigClient, vx0 continuation) {
        super(continuation);
        this.this$0 = remoteConfigClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
