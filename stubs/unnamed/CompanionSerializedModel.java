package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's com.revenuecat.purchases (a serializable type of LazyValueFactory kind 1) (RevenueCat is not rebuilt): carries nothing; only its serializer is asked for. */
public final class CompanionSerializedModel {
    public static final CompanionSerializedModel INSTANCE = new CompanionSerializedModel();
    public static final Companion Companion = new Companion();

    private CompanionSerializedModel() {}

    public static final class Companion {
        public KSerializer<CompanionSerializedModel> serializer() {
            return new ObjectSerializer<>("com.revenuecat.purchases.standin.Kind1", INSTANCE);
        }
    }
}
