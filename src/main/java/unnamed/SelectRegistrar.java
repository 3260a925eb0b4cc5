/*
 * Change operation that takes the model key in the operation's first object slot, maps it to a
 * view over the observer registry's pending set, and queues that view as an effect.
 */
package unnamed;

import java.util.Set;

public final class SelectRegistrar extends ChangeOperation {
    public static final SelectRegistrar INSTANCE = new SelectRegistrar(0, 1, 1);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs scopedContext, NodeApplier noiseBudget, SlotEditor attribs, ObserverRegistry cfg, ErrorContext pixelData) {
        ModelKey model = (ModelKey) scopedContext.getObject(0);
        SetView viewState;
        Set set = cfg.pendingSet;
        // With no pending set, nothing is recorded or queued.
        if (set == null) {
            return;
        }

        viewState = new SetView(set);
        IdentityMap modelViews = cfg.viewMap;
        // The view map is created on first use and stored back in the registry.
        if (modelViews == null) {
            long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
            modelViews = new IdentityMap();
            cfg.viewMap = modelViews;
        }

        modelViews.put(model, viewState);
        cfg.effects.add(new IndexedEntry(viewState, -1));
    }

    public SelectRegistrar(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
