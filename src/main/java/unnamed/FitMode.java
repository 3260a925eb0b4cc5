/*
 * Serializes FitModeKind under the paywall FitMode serial name with FIT as the default value, and
 * exposes the single FIT_MODE instance.
 */
package unnamed;

public final class FitMode extends DefaultingEnumSerializer {
    public static final FitMode FIT_MODE;

    public FitMode(String serialName, Enum defaultValue) {
        super(serialName, defaultValue);
    }

    static {
        FIT_MODE = new FitMode("com.revenuecat.purchases.paywalls.components.properties.FitMode", FitModeKind.FIT);
    }
}
