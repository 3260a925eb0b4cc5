/*
 * Adapts kotlinx.serialization's SealedClassSerializer to the KSerializer interface. The
 * constructor builds one from a serial name, the sealed base class, its subclasses with their
 * serializers, and the class annotations. Descriptor, serialize and deserialize calls all go to it
 * unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's SealedClassSerializer under the decompiled name; every call goes to the real one. */
public final class SealedSerializer implements KSerializer<Object> {
    private final SealedClassSerializer delegate;

    /**
     * Subclasses and subclassSerializers are paired by index, so both arrays need the same length
     * and order.
     */
    public SealedSerializer(String serialName, KClass baseClass, KClass[] subclasses, KSerializer[] subclassSerializers, Annotation[] annotations) {
        this.delegate = new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, annotations);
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
