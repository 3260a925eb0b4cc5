/*
 * Registers one flag in the shared registry when the class loads.
 */
package unnamed;

public final class ProfileFlags {
    public static final FeatureFlag flag = FeatureFlagRegistry.registry.flag("45836881", false);
}
