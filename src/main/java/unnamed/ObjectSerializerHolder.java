/*
 * Holds one mutable static serializer reference, null until code assigns it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerHolder {
    public static KSerializer INSTANCE;
}
