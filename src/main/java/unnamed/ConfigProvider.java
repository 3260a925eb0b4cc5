/*
 * Exposes the shared ConfigDefaults.INSTANCE as the interface constant Companion.
 */
package unnamed;

public interface ConfigProvider {
  ConfigDefaults Companion = ConfigDefaults.INSTANCE;
}
