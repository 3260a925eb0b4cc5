/*
 * Takes a value at construction but keeps nothing, so instances carry no state.
 */
package unnamed;

public final class ConfigValue {
    public ConfigValue(Object value) {
    }
}
