/*
 * Holds one shared KSerializer in a static field that starts null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistry {
    public static KSerializer instance;
}
