/*
 * Holds a single shared instance and carries no state or behaviour.
 */
package unnamed;

/** ConfigProvider's companion object. */
public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    private ConfigDefaults() {
    }
}
