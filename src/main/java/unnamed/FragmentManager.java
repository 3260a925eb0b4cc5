/*
 * Keeps a store of fragment records and fans lifecycle and options-menu events out to each
 * record's child manager, which runs the same method on its own records, so one call walks the
 * whole tree depth-first. The start, stop, resume and destroy dispatches recurse only when their
 * flag is true, and they always pass true downward. The three menu methods and
 * pruneRetainedFragments first require pendingIndex to be at least 1. pruneRetainedFragments also
 * rebuilds pendingList from the records whose child reported a prune.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FragmentManager {
    public final ArrayList backStack;
    public final AtomicInteger nextRequestCode;
    /**
     * Set once to -1 in the constructor; the three menu methods and pruneRetainedFragments each
     * compare it with 1 before walking the store.
     */
    public final int pendingIndex;
    public final ArrayList activeList = new ArrayList();
    public final FragmentStore store = new FragmentStore();
    /**
     * Always null, because it is final and assigned null here.
     */
    public final FragmentListener listener = null;
    /**
     * Holds the records collected by the latest pruneRetainedFragments call, or null when that
     * call collected none or no call has run yet.
     */
    public ArrayList pendingList;

    public FragmentManager() {
        new FragmentCallbacks((byte) 1, this);
        this.nextRequestCode = new AtomicInteger();
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        this.backStack = new ArrayList();
        new FragmentCreator(this);
        new ManagerHook(this, (byte) 0);
        new ManagerHook(this, (byte) 1);
        new ManagerHook(this, (byte) 2);
        new ManagerHook(this, (byte) 3);
        this.pendingIndex = -1;
        new TaskExecutor((byte) 2, this);
    }

    /**
     * Asks android.util.Log whether the FragmentManager tag is enabled at level i, for example
     * Log.DEBUG.
     */
    public static boolean isDebugLoggable(int i) {
        return Log.isLoggable("FragmentManager", i);
    }

    public static boolean isInvalidRecord(FragmentRecord fragmentRecord) {
        // True for a null record or one whose invalid flag is set; the prepare and prune passes
        // only descend into records where this holds, and they have already ruled out null.
        return fragmentRecord == null || fragmentRecord.invalid;
    }

    public final void dispatchCreateOptionsMenu() {
        if (this.pendingIndex >= 1) {
            for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
                if (fragmentRecord != null) {
                    fragmentRecord.childManager.dispatchCreateOptionsMenu();
                }
            }
        }
    }

    /**
     * When z is false the loop visits the records but calls nothing; when z is true each non-null
     * record's child receives dispatchDestroy(true).
     */
    public final void dispatchDestroy(boolean z) {
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            if (fragmentRecord != null && z) {
                fragmentRecord.childManager.dispatchDestroy(true);
            }
        }
    }

    public final boolean dispatchPrepareOptionsMenu() {
        boolean z = false;
        if (this.pendingIndex < 1) {
            return false;
        }
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            // Every matching record is visited even after one returns true, so each invalid
            // record's child gets the call; the child call sits last in the && chain, so it runs
            // only for non-null, invalid records.
            if (fragmentRecord != null && isInvalidRecord(fragmentRecord) && fragmentRecord.childManager.dispatchPrepareOptionsMenu()) {
                z = true;
            }
        }
        return z;
    }

    public final void checkHostAttached() {
        // Throws IllegalStateException on every call, whatever the state, and never returns
        // normally.
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    /**
     * Start, stop and resume follow the same pattern as dispatchDestroy: the flag gates the whole
     * pass, and children always receive true.
     */
    public final void dispatchStart(boolean z) {
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            if (fragmentRecord != null && z) {
                fragmentRecord.childManager.dispatchStart(true);
            }
        }
    }

    public final void dispatchStop(boolean z) {
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            if (fragmentRecord != null && z) {
                fragmentRecord.childManager.dispatchStop(true);
            }
        }
    }

    public final boolean hasOptionsMenu() {
        if (this.pendingIndex >= 1) {
            for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
                // Returns at the first child that reports a menu, so later records are not asked.
                if (fragmentRecord != null && fragmentRecord.childManager.hasOptionsMenu()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean pruneRetainedFragments() {
        if (this.pendingIndex < 1) {
            return false;
        }
        ArrayList arrayList = null;
        boolean z = false;
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            // A record is kept when it is non-null, marked invalid and its child prune returns
            // true; the list is created only on the first such record, so nothing is allocated
            // when none qualifies.
            if (fragmentRecord != null && isInvalidRecord(fragmentRecord) && fragmentRecord.childManager.pruneRetainedFragments()) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(fragmentRecord);
                z = true;
            }
        }
        if (this.pendingList != null) {
            for (int i = 0; i < this.pendingList.size(); i++) {
                FragmentRecord fragmentRecord2 = (FragmentRecord) this.pendingList.get(i);
                // Each previous entry not kept this round gets getClass(), which throws
                // NullPointerException for a null entry.
                if (arrayList == null || !arrayList.contains(fragmentRecord2)) {
                    fragmentRecord2.getClass();
                }
            }
        }
        // The new list replaces the previous round's list, and null means this round kept no
        // record.
        this.pendingList = arrayList;
        return z;
    }

    public final void dispatchResume(boolean z) {
        for (FragmentRecord fragmentRecord : (List<FragmentRecord>) this.store.records()) {
            if (fragmentRecord != null && z) {
                fragmentRecord.childManager.dispatchResume(true);
            }
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentManager");
        sb.append("{");
        // Example: an identity hash of 0x1b6d3586 gives FragmentManager{1b6d3586 in null}}.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        sb.append((Object) null);
        sb.append("}");
        sb.append("}");
        return sb.toString();
    }
}
