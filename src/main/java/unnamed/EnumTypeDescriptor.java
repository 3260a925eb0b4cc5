/*
 * Serializes an enum through an EnumSerializer that is created on the first getDescriptor,
 * serialize or deserialize call and then cached. Whether it carries the replacement descriptor
 * depends on overriddenDescriptor at that first call, so the override has to be set before any
 * use; setting it later changes nothing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * kotlinx's EnumSerializer(serialName, values) whose descriptor may be replaced (overriddenDescriptor: the
 * element names and annotations of createAnnotatedEnumSerializer). Built on first use; every call goes to it.
 */
public final class EnumTypeDescriptor implements KSerializer<Object> {
    public final String serialName;
    public final Enum[] values;
    public ElementDescriptorBuilder overriddenDescriptor;
    /**
     * Volatile, so a serializer stored by one thread is seen fully built by the others.
     */
    private volatile KSerializer delegate;

    public EnumTypeDescriptor(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    private KSerializer serializer() {
        KSerializer result = delegate;
        if (result == null) {
            // Read once into a local so the null check and the build use the same builder.
            ElementDescriptorBuilder override = overriddenDescriptor;
            result = override != null
                    ? new EnumSerializer(serialName, values, override.toDescriptor())
                    : new EnumSerializer(serialName, values);
            delegate = result;
        }
        return result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer().serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer().deserialize(decoder);
    }
}
