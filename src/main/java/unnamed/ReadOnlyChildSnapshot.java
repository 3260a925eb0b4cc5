/*
 * A read-only snapshot that pins its parent. The constructor calls parent.enter, and dispose,
 * guarded by disposed, calls parent.leave once and then releases under the shared lock. Nested
 * snapshots reuse this id, invalid set and parent, and merge the new read observer with this
 * modifier.
 */
package unnamed;

public final class ReadOnlyChildSnapshot extends StateSnapshot {
    public final UnaryFunction modifier;
    public final StateSnapshot parent;

    public ReadOnlyChildSnapshot(long id, IdSet invalid, UnaryFunction modifier, StateSnapshot parent) {
        super(id, invalid);
        this.modifier = modifier;
        this.parent = parent;
        parent.enter();
    }

    @Override
    public final void dispose() {
        StateSnapshot parent = this.parent;
        if (!disposed) {
            if (id != parent.getId())
                reportPendingChanges();

            parent.leave();
            disposed = true;
            synchronized (SnapshotSupport.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public final UnaryFunction getModifier() {
        return modifier;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(UnaryFunction readObserver) {
        // The nested snapshot enters the same parent again, so it must be disposed as well to
        // balance that enter.
        return new ReadOnlyChildSnapshot(id, invalid, SnapshotSupport.mergedReadObserver(readObserver, modifier, true), parent);
    }
}
