package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's com.revenuecat.purchases (a serializable object of LazyValueFactory kind 3) (RevenueCat is not rebuilt): carries nothing; only its serializer is asked for. */
public final class ObjectSerializedModel {
    public static final ObjectSerializedModel INSTANCE = new ObjectSerializedModel();

    private ObjectSerializedModel() {}

    public KSerializer<ObjectSerializedModel> serializer() {
        return new ObjectSerializer<>("com.revenuecat.purchases.standin.Kind3", INSTANCE);
    }
}
