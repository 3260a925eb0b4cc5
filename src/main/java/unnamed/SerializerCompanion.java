/*
 * Companion accessor that forwards to RemoteConfig.Companion.serializer() and returns that
 * serializer unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return RemoteConfig.Companion.serializer();
    }
}
