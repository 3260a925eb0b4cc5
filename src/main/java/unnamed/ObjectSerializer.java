package unnamed;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializer {
    /**
     * Returns the shared ObjectSerializerHolder.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return ObjectSerializerHolder.INSTANCE;
    }
}
