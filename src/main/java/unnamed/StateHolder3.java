/*
 * Groups one StateStore, built from the given host, with seven MultiLambda instances, each created
 * with its own mode byte from 12 through 18. All fields are final and set once in the constructor,
 * so a holder keeps the same objects for its whole life.
 */
package unnamed;

public final class StateHolder3 {
    public final StateStore stateStore;
    public final MultiLambda widthProvider;
    public final MultiLambda heightProvider;
    public final MultiLambda alphaProvider;
    public final MultiLambda scaleProvider;
    public final MultiLambda rotationProvider;
    public final MultiLambda paddingProvider;
    public final MultiLambda marginProvider;

    public StateHolder3(StoreOwner host) {
        this.stateStore = new StateStore(host);
        this.widthProvider = new MultiLambda((byte)12);
        this.heightProvider = new MultiLambda((byte)13);
        this.alphaProvider = new MultiLambda((byte)14);
        this.scaleProvider = new MultiLambda((byte)15);
        this.rotationProvider = new MultiLambda((byte)16);
        this.paddingProvider = new MultiLambda((byte)17);
        this.marginProvider = new MultiLambda((byte)18);
    }
}
