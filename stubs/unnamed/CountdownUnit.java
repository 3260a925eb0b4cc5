package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Stand-in for RevenueCat's enum com.revenuecat.purchases.paywalls.components.CountdownComponent.CountFrom (RevenueCat is not rebuilt): the constants LazyValueFactory kind 6 names (days, hours, minutes). */
public enum CountdownUnit {
    DAYS, HOURS, MINUTES;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<CountdownUnit> serializer() {
            return new EnumSerializer<>("com.revenuecat.purchases.paywalls.components.CountdownComponent.CountFrom", values());
        }
    }
}
