/*
 * Companion accessor that returns the shared DescriptorSerializers.SERIALIZER on every call and
 * creates nothing new.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DescriptorCompanion {

    public final KSerializer serializer() {
        return DescriptorSerializers.SERIALIZER;
    }
}
