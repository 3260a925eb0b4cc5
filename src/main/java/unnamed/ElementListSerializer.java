/*
 * Serializes lists by passing every call to an ArrayListSerializer built from the element
 * serializer; descriptor, encoding and decoding all come from that one delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/** kotlinx.serialization's list serializer (ListSerializer(element)) under the decompiled name; the byte is the merged-class kind (0). */
public final class ElementListSerializer implements KSerializer<Object> {
    /**
     * Set once in the constructor and never replaced, so every call goes through the same
     * serializer instance.
     */
    private final KSerializer delegate;

    public ElementListSerializer(KSerializer element, byte kind) {
        this.delegate = new ArrayListSerializer(element);
    }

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
