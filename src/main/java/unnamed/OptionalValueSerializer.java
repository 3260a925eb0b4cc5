/*
 * Serializer for a value that may be null. It passes non-null values to a wrapped serializer and
 * reports a nullable form of that serializer's descriptor, and its equality and hashing depend
 * only on the wrapped serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OptionalValueSerializer implements KSerializer {

    public final KSerializer valueSerializer;
    public final NullableDescriptor nullableDescriptor;

    public OptionalValueSerializer(KSerializer valueSerializer) {
        this.valueSerializer = valueSerializer;
        this.nullableDescriptor = new NullableDescriptor(valueSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decoder.t() picks the branch: true reads a value through valueSerializer via decoder.v,
        // and false returns null without any further reads.
        boolean hasValue = decoder.t();
        KSerializer serializer = this.valueSerializer;
        if (hasValue) {
            return decoder.v(serializer);
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.nullableDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer serializer = this.valueSerializer;
        // Null goes to encoder.d() instead of the wrapped serializer, so valueSerializer is never
        // handed null.
        if (value != null) {
            encoder.x(serializer, value);
        } else {
            encoder.d();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal when their wrapped serializers are, which matches hashCode below
        // being taken from the wrapped serializer alone.
        if (other != null && OptionalValueSerializer.class == other.getClass()) {
            return Checks.areEqual(this.valueSerializer, ((OptionalValueSerializer) other).valueSerializer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.valueSerializer.hashCode();
    }
}
