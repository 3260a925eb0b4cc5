package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Stand-in for RevenueCat's enum com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathType (RevenueCat is not rebuilt); the code shows none of its constants, so it has none here. */
public enum CompanionSerializerE {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<CompanionSerializerE> serializer() {
            return new EnumSerializer<>("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathType", values());
        }
    }
}
