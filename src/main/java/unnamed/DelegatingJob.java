/*
 * Nested job that commits into a parent job. Construction retains the parent, and dispose or a
 * successful apply releases it at most once through the released flag. apply fails when the parent
 * is already applied or disposed. Otherwise, under JobRegistry.lock, it merges this job's changes
 * into the parent, advances the parent's id when it is lower, updates the parent's invalid id set,
 * and moves previous ids and pinned handles into the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DelegatingJob extends MutableJob {
    public final MutableJob delegate;
    public boolean released;

    public DelegatingJob(long id, IdSet ids, UnaryFunction firstObserver, UnaryFunction secondObserver, MutableJob delegate) {
        super(id, ids, firstObserver, secondObserver);
        this.delegate = delegate;
        delegate.retain();
    }

    @Override // unnamed.MutableJob
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        super.dispose();
        if (!this.released) {
            this.released = true;
            this.delegate.release();
        }
    }

    @Override // unnamed.MutableJob
    public final JobResult apply() {
        MutableJob parent = this.delegate;
        if (parent.applied || parent.disposed) {
            return new JobFailed(this);
        }
        ChangeSet changes = this.modified;
        long id = this.id;
        // Merges are computed before taking the lock, and only when there are changes.
        HashMap merges = changes != null ? JobRegistry.optimisticMerges(parent.getId(), this, this.delegate.getInvalid()) : null;
        Object lock = JobRegistry.lock;
        synchronized (lock) {
            JobRegistry.validateOpen(this);
            if (changes == null || changes.size == 0) {
                closeUnmodified();
            } else {
                JobResult result = applyChanges(this.delegate.getId(), changes, merges, this.delegate.getInvalid());
                // A failed result returns at once, leaving applied false and the parent still
                // retained.
                if (!result.equals(JobSucceeded.INSTANCE)) {
                    return result;
                }
                ChangeSet parentChanges = this.delegate.getModified();
                // With no change set of its own, the parent takes this one, and this job drops its
                // reference so the set has a single owner.
                if (parentChanges != null) {
                    parentChanges.addAll(changes);
                } else {
                    this.delegate.setModified(changes);
                    this.modified = null;
                }
            }
            // The parent advances only when its id is lower than this job's.
            if (Comparisons.compare(this.delegate.getId(), id) < 0) {
                this.delegate.advance();
            }
            // This job's id and its previous ids are removed from the parent's invalid set.
            this.delegate.setInvalid(this.delegate.getInvalid().clear(id).andNot(this.previousIds));
            this.delegate.recordPrevious(id);
            // Hand this job's pinning handle over to the parent.
            MutableJob pinTarget = this.delegate;
            int handle = this.pinningHandle;
            // Setting -1 first means only the parent holds the handle afterwards; e.g. parent [3,
            // 7] plus handle 5 becomes [3, 7, 5].
            this.pinningHandle = -1;
            if (handle >= 0) {
                int[] current = pinTarget.pinnedHandles;
                int length = current.length;
                int[] grown = Arrays.copyOf(current, length + 1);
                grown[length] = handle;
                pinTarget.pinnedHandles = grown;
            }
            MutableJob idTarget = this.delegate;
            IdSet ids = this.previousIds;
            // Same lock already held, so this reentrant block does not block.
            synchronized (lock) {
                idTarget.previousIds = idTarget.previousIds.or(ids);
            }
            MutableJob handleTarget = this.delegate;
            int[] handles = this.pinnedHandles;
            // An empty parent array is replaced by this job's array; otherwise they are
            // concatenated: parent [1, 2] and this [4] give [1, 2, 4].
            if (handles.length != 0) {
                int[] existing = handleTarget.pinnedHandles;
                if (existing.length != 0) {
                    int[] merged = Arrays.copyOf(existing, existing.length + handles.length);
                    System.arraycopy(handles, 0, merged, existing.length, handles.length);
                    handles = merged;
                }
                handleTarget.pinnedHandles = handles;
            }
        }
        this.applied = true;
        if (!this.released) {
            this.released = true;
            this.delegate.release();
        }
        return JobSucceeded.INSTANCE;
    }
}
