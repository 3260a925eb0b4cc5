package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for a RevenueCat serializable type (ValueSupplier kind 24; RevenueCat is not rebuilt): carries nothing. */
public final class CompanionSerializerA {
    public static final CompanionSerializerA INSTANCE = new CompanionSerializerA();
    public static final Companion Companion = new Companion();

    private CompanionSerializerA() {}

    public static final class Companion {
        public KSerializer serializer() {
            return new ObjectSerializer<>("com.revenuecat.purchases.standin.ValueSupplierKind24", INSTANCE);
        }
    }
}
