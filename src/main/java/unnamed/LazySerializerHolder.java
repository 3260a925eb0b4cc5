/*
 * Singleton that hands out one serializer, created on the first request through a lazy delegate
 * and returned from its cache afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder implements SerializableType {

    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();

    public static final LazyValue $cachedSerializer$delegate =
            CursorUtils.createLazy(2, new SerializerSupplier((byte) 7));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
