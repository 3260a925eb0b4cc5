/*
 * Passes every call to a kotlinx ObjectSerializer over one CustomerCenterEvent built once from 1
 * and RenewalEvent.INSTANCE, so decoding returns that same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** Stand-in for RevenueCat's serializer of CustomerCenterEvent (RevenueCat is not rebuilt): the object serializer of one event that carries a renewal. */
public final class StoredRenewalEventSerializer implements KSerializer<Object> {
    public static final StoredRenewalEventSerializer INSTANCE = new StoredRenewalEventSerializer();

    private final KSerializer delegate = new ObjectSerializer<>("com.revenuecat.purchases.common.events.BackendStoredEvent.CustomerCenter", new CustomerCenterEvent(1, RenewalEvent.INSTANCE));

    private StoredRenewalEventSerializer() {}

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
