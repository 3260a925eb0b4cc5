package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for a RevenueCat serializable type (ValueSupplier kind 25; RevenueCat is not rebuilt): carries nothing. */
public final class CompanionSerializerB {
    public static final CompanionSerializerB INSTANCE = new CompanionSerializerB();
    public static final Companion Companion = new Companion();

    private CompanionSerializerB() {}

    public static final class Companion {
        public KSerializer serializer() {
            return new ObjectSerializer<>("com.revenuecat.purchases.standin.ValueSupplierKind25", INSTANCE);
        }
    }
}
