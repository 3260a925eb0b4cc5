/*
 * Continuation for RemoteConfigClient.fetchConfig: invokeSuspend saves the result and calls
 * fetchConfig again with this object, whose label sign bit marks the call as a resumption.
 */
package unnamed;

public final class SuspendingTransform extends ContinuationBase {
    public int label;
    public Object result;
    public final RemoteConfigClient owner;

    public SuspendingTransform(RemoteConfigClient owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
