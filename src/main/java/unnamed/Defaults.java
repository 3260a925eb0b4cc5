/*
 * Fixes INITIAL_STATE at zero and builds one DefaultsCompanion on class load.
 */
package unnamed;

public abstract class Defaults {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new DefaultsCompanion(0);
    }
}
