/*
 * Holds one Thread given at construction and returns that same thread from R().
 */
package unnamed;

public final class ThreadWrapper extends zu1 {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread R() {
        return this.thread;
    }
}
