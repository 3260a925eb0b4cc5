/*
 * Runs the wrapped action only when the guard allows this runnable's key, and does nothing when
 * the action is null.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final Guard guard;
    public final byte key;
    public final Runnable action;

    public GuardedRunnable(Guard guard, int key, Runnable action) {
        this.guard = guard;
        // The int key is narrowed to a byte, so values outside -128..127 wrap: 300 becomes 44.
        this.key = (byte) key;
        this.action = action;
    }

    @Override
    public final void run() {
        if (guard.allows(key)) {
            Runnable a = this.action;
            if (a != null) {
                a.run();
            }
        }
    }
}
