/*
 * Keeps no state: the constructor ignores its size argument.
 */
package unnamed;

public final class LongCollection {
    public LongCollection(int size) {
    }
}
