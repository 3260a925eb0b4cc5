/*
 * Registers two flags in the shared FeatureFlagRegistry when the class loads, each passed false
 * along with its identifier.
 */
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlag featureFlagA = FeatureFlagRegistry.registry.flag("45808752", false);
    public static final FeatureFlag featureFlagB = FeatureFlagRegistry.registry.flag("45776567", false);
}
