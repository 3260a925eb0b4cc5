/*
 * Produces random numbers from the current thread's ThreadLocalRandom, so no shared generator is
 * contended.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends BaseRandom {
    @Override
    public final long getNextSmallLong() {
        // Bound 1000 is exclusive: results lie in 0..999.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final long getNextLong(long n, long until) {
        // Lower bound inclusive, upper exclusive; ThreadLocalRandom rejects n >= until.
        return ThreadLocalRandom.current().nextLong(n, until);
    }

    @Override
    public final double getNextDouble() {
        return ThreadLocalRandom.current().nextDouble(1.0);
    }
}
