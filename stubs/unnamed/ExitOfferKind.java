package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Stand-in for RevenueCat's enum com.revenuecat.purchases.paywalls.events.ExitOfferType (RevenueCat is not rebuilt); the code shows none of its constants, so it has none here. */
public enum ExitOfferKind {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<ExitOfferKind> serializer() {
            return new EnumSerializer<>("com.revenuecat.purchases.paywalls.events.ExitOfferType", values());
        }
    }
}
