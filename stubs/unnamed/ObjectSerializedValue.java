package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's com.revenuecat.purchases (a serializable object of LazyValueFactory kind 4) (RevenueCat is not rebuilt): carries nothing; only its serializer is asked for. */
public final class ObjectSerializedValue {
    public static final ObjectSerializedValue INSTANCE = new ObjectSerializedValue();

    private ObjectSerializedValue() {}

    public KSerializer<ObjectSerializedValue> serializer() {
        return new ObjectSerializer<>("com.revenuecat.purchases.standin.Kind4", INSTANCE);
    }
}
