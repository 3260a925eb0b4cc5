package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's com.revenuecat.purchases (a serializable object of LazyValueFactory kind 2) (RevenueCat is not rebuilt): carries nothing; only its serializer is asked for. */
public final class ObjectSerializedType {
    public static final ObjectSerializedType INSTANCE = new ObjectSerializedType();

    private ObjectSerializedType() {}

    public KSerializer<ObjectSerializedType> serializer() {
        return new ObjectSerializer<>("com.revenuecat.purchases.standin.Kind2", INSTANCE);
    }
}
