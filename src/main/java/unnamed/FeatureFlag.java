/*
 * Class with no fields; its instances hold no id, default or value.
 */
package unnamed;

public final class FeatureFlag {
}
