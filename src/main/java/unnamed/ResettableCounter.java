/*
 * Counter that starts at 2147483647 (Integer.MAX_VALUE) and that reset sets back to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends Placeholders {
    public static final CounterFactory FACTORY = new CounterFactory((byte) 2);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        counter.set(0);
    }
}
