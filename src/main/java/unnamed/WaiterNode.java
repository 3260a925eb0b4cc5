/*
 * Linked node in a waiter list that records the thread which created it. TOMBSTONE is built
 * through the int constructor and has no thread.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode TOMBSTONE = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(int i) {
    }

    public WaiterNode() {
        this.thread = Thread.currentThread();
    }
}
