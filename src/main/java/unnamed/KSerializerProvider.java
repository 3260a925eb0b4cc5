/*
 * Hands out the KSerializer held in CustomSerializerHolder.SERIALIZER.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KSerializerProvider {

    public final KSerializer serializer() {
        return CustomSerializerHolder.SERIALIZER;
    }
}
