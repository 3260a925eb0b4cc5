/*
 * A mutable static serializer slot that stays null until it is assigned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DescriptorSerializers {
    public static KSerializer SERIALIZER;
}
