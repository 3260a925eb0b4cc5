/*
 * A final type constructed from an int value.
 */
package unnamed;

public final class IntHolder {
    public IntHolder(int value) {
    }
}
