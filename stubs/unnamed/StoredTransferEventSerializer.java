/*
 * Passes every call to a kotlinx ObjectSerializer, so decoding returns ShareSettings.INSTANCE and
 * encoding writes an empty structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's serializer of ShareSettings (RevenueCat is not rebuilt): the object serializer of the stand-in. */
public final class StoredTransferEventSerializer implements KSerializer<Object> {
    public static final StoredTransferEventSerializer INSTANCE = new StoredTransferEventSerializer();

    private final KSerializer delegate = new ObjectSerializer<>("com.revenuecat.purchases.common.events.BackendStoredEvent.6", ShareSettings.INSTANCE);

    private StoredTransferEventSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
