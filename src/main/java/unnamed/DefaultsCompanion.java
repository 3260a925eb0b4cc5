/*
 * Its constructor takes an int kind and keeps nothing from it.
 */
package unnamed;

public final class DefaultsCompanion {
    public DefaultsCompanion(int kind) {
    }
}
