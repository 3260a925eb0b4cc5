/*
 * Computes a position from the bounds' topLeft, the clock's current value rounded to integers, and
 * an aligned delta from source. A clock value matching a fixed marker is replaced by the last
 * value seen. Every call updates lastTime.
 */
package unnamed;

public final class TimestampedClock implements ElapsedSource {
    public final Aligner source;
    public final OffsetState clock;
    public long lastTime;

    public TimestampedClock(Aligner source, OffsetState clock) {
        this.source = source;
        this.clock = clock;
        this.lastTime = 0L;
    }

    @Override
    public final long compute(IntBounds currentTime, long timestamp, LayoutDir displayState, long elapsed) {
        long instantTimeMs = clock.value();
        // an unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & instantTimeMs) == 9205357640488583168L) {
            instantTimeMs = this.lastTime;
        }
        this.lastTime = instantTimeMs;
        // The aligner receives elapsed and displayState, with 0 as its second argument.
        long delta = this.source.align(elapsed, 0L, displayState);
        return IntPoint.plus(IntPoint.plus(currentTime.topLeft(), PointMath.round(instantTimeMs)), delta);
    }

}
