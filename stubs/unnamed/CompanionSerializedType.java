package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's com.revenuecat.purchases (a serializable type of LazyValueFactory kind 0) (RevenueCat is not rebuilt): carries nothing; only its serializer is asked for. */
public final class CompanionSerializedType {
    public static final CompanionSerializedType INSTANCE = new CompanionSerializedType();
    public static final Companion Companion = new Companion();

    private CompanionSerializedType() {}

    public static final class Companion {
        public KSerializer<CompanionSerializedType> serializer() {
            return new ObjectSerializer<>("com.revenuecat.purchases.standin.Kind0", INSTANCE);
        }
    }
}
