/*
 * Exposes DEFAULT_VALUE, set to 0 when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Placeholder(0);
    }
}
