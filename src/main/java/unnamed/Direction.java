/*
 * Four directions, each holding a different single bit in its byte mask.
 */
package unnamed;

public enum Direction {
    RIGHT(1),
    LEFT(2),
    UP(4),
    DOWN(8);

    public final byte mask;

    Direction(int i) {
        this.mask = (byte) i;
    }
}
