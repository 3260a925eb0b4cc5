/*
 * Holds one serializer in a Lazy created when the class loads; serializer() reads it through
 * getValue and casts it to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder2 {
    public static final Lazy lazySerializer;

    public static final LazySerializerHolder2 INSTANCE = new LazySerializerHolder2();

    static {
        lazySerializer = Utils.lazy(2, new ByteSerializer((byte) 11));
    }

    public final KSerializer serializer() {
        return (KSerializer) LazySerializerHolder2.lazySerializer.getValue();
    }
}
