/*
 * Holds no state; neither constructor stores anything, including the int kind argument.
 */
package unnamed;

public final class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int kind) {
    }
}
