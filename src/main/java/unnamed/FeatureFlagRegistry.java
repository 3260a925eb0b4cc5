/*
 * A shared registry whose flag() returns a new, empty FeatureFlag on every call.
 */
package unnamed;

public final class FeatureFlagRegistry {
    public static final FeatureFlagRegistry registry = new FeatureFlagRegistry();

    public final FeatureFlag flag(String id, boolean defaultValue) {
        return new FeatureFlag();
    }
}
