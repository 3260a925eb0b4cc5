/*
 * A mutable static serializer slot that stays null until it is assigned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CustomSerializerHolder {
    public static KSerializer SERIALIZER;
}
