/*
 * Holds one shared zero-length long array, created at class initialization.
 */
package unnamed;

public abstract class EmptyArrays {

    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongCollection(0);
        EMPTY_LONG_ARRAY = new long[0];
    }

}
