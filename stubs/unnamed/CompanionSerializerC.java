package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Stand-in for RevenueCat's enum com.revenuecat.purchases.customercenter.events.CustomerCenterEventType (RevenueCat is not rebuilt): the constants LazyValueFactory kind 10 names. */
public enum CompanionSerializerC {
    CUSTOMER_CENTER_IMPRESSION, CUSTOMER_CENTER_SURVEY_OPTION_CHOSEN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<CompanionSerializerC> serializer() {
            return new EnumSerializer<>("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", values());
        }
    }
}
