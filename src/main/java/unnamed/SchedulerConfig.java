/*
 * Holds a clock and a per-key table of delay bounds, and turns a retry attempt into a clamped
 * delay. Equality and hashing cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock2 clock;
    public final HashMap values;

    public SchedulerConfig(Clock2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Exponential backoff from the key's base delay: never earlier than minTimestamp, never above the key's maximum delay.
    public final long computeBackoff(Key2 key, long minTimestamp, int attempt, boolean useMinimumDelay) {
        // Time left until minTimestamp. When that moment has passed this is negative, and the
        // floor below has no effect.
        long timeDiff = minTimestamp - this.clock.getTime();
        Bounds bounds = (Bounds) this.values.get(key);
        // The key must be present in values. A missing key leaves bounds null, and reading
        // maxDelay then throws.
        long baseDelay = useMinimumDelay ? 1L : bounds.baseDelay;
        // Attempt 1 gives retries 0, so the log below is negative infinity, the factor stays 1,
        // and the delay is just baseDelay.
        int retries = attempt - 1;
        // 9.210340371976184 is ln(10000)
        double factor = Math.max(1.0d, 9.210340371976184d / Math.log((baseDelay > 1L ? baseDelay : 2L) * retries));
        // maxDelay is applied last, so it wins even when minTimestamp lies further out.
        return Math.min(Math.max((long) (Math.pow(3.0d, retries) * baseDelay * factor), timeDiff), bounds.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
