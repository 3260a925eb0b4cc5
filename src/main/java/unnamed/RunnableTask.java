/*
 * Wraps a Runnable as a DelayedRunnable that keeps a delay and a repeating flag; run simply calls
 * the wrapped runnable.
 */
package unnamed;

public final class RunnableTask extends DelayedRunnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delay, boolean repeating) {
        super(delay, repeating);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        StringBuilder append = sb.append(runnable.getClass().getSimpleName()).append('@')
            .append(AppUtils.identityHashHex(runnable)).append(", ").append(this.delayMillis).append(", ");
        // The repeating flag prints as Blocking when true and Non-blocking when false, giving text
        // such as Task[Name@hexhash, 500, Blocking].
        String blocking = this.repeating ? "Blocking" : "Non-blocking";
        return StringBuilders.appendAndBuild(append, blocking, ']');
    }
}
