/*
 * Stores nothing: the constructor takes a float and ignores it.
 */
package unnamed;

public final class ek1 {
    public ek1(float value) {
    }
}
