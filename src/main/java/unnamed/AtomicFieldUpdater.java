/*
 * Supplies the atomic updates that a future's completion logic relies on by guarding plain field
 * writes with the monitor of the object being changed, rather than hardware compare-and-swap. The
 * compare methods check by reference identity, write only on a match and report whether they
 * wrote. The take methods swap the callback or waiter list for a tombstone and hand back the old
 * list, so each list is drained at most once.
 */
package unnamed;

public final class AtomicFieldUpdater extends FutureAtomics {
    @Override
    public final CallbackNode takeCallbacks(FutureState futureState) {
        CallbackNode callbacks;
        CallbackNode tombstone = CallbackNode.TOMBSTONE;
        synchronized (futureState) {
            callbacks = futureState.callbacks;
            // If the tombstone is already in place, the field is left alone and the tombstone
            // itself is returned, which tells the caller the list was already taken.
            if (callbacks != tombstone) {
                futureState.callbacks = tombstone;
            }
        }
        return callbacks;
    }

    @Override
    public final WaiterNode takeWaiters(FutureState futureState) {
        WaiterNode waiters;
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        synchronized (futureState) {
            waiters = futureState.waiters;
            if (waiters != tombstone) {
                futureState.waiters = tombstone;
            }
        }
        return waiters;
    }

    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casCallbacks(FutureState futureState, CallbackNode expected, CallbackNode update) {
        synchronized (futureState) {
            if (futureState.callbacks != expected) {
                return false;
            }
            futureState.callbacks = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureCore futureCore, Object expected, Object update) {
        synchronized (futureCore) {
            if (futureCore.value != expected) {
                return false;
            }
            futureCore.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureCore futureCore, WaiterNode expected, WaiterNode update) {
        synchronized (futureCore) {
            if (futureCore.waiters != expected) {
                return false;
            }
            futureCore.waiters = update;
            return true;
        }
    }
}
