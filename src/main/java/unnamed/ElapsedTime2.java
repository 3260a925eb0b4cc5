/*
 * A state record holding one mutable elapsed duration in nanoseconds.
 */
package unnamed;

public final class ElapsedTime2 extends StateRecord {

    public long elapsedNanos;

}
