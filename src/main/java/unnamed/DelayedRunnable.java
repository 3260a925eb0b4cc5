/*
 * Base Runnable that carries a delay in milliseconds and a flag saying whether it repeats;
 * subclasses supply run.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable
{
    public boolean repeating;
    public long delayMillis;
    
    public DelayedRunnable(final long delayMillis, final boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }
}
