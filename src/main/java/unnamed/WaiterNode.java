package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread waiter;
    public volatile WaiterNode next;

    public WaiterNode(int i) {
    }

    public WaiterNode() {
        FutureSupport.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
