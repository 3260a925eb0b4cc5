/*
 * Contract for a job that can be copied, cancelled, executed or awaited, yielding a ConnectResult.
 */
package unnamed;

public interface CancellableJob {

    public abstract CancellableJob copy();

    public abstract boolean isCancelled();

    public abstract void cancel();

    public abstract ConnectResult execute();

    public abstract ConnectResult await();

    public abstract JobRequest request();
}
