/*
 * Pairs a list of conditions with a set of component properties, built by a serializer that
 * reports through a bitmask which fields it read. The static descriptor names the two elements in
 * the order conditions then properties. childSerializers follows the same order, with a lazily
 * created serializer for the first element and none for the second. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import java.util.List;

public final class ComponentOverride<T extends ComponentProperties> {
    public final List conditions;
    public final ComponentProperties properties;
    public static final ComponentOverrideCompanion Companion = new ComponentOverrideCompanion();
    public static final Lazy[] childSerializers = {Utils.lazy(2, new ByteSerializer((byte) 2)), null};
    public static final PluginDescriptor descriptor;

    static {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride", null, 2);
        pluginDescriptor.addElement("conditions", false);
        pluginDescriptor.addElement("properties", false);
        descriptor = pluginDescriptor;
    }

    public ComponentOverride(int seenFields, List conditions, ComponentProperties properties) {
        // both fields are required
        if (3 != (seenFields & 3)) {
            // Example: seenFields 1 gives 1 & 3 = 1, so properties was not read and the
            // missing-field error is raised against the expected mask 3.
            SerializerHelpers.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        }
        this.conditions = conditions;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentOverride)) {
            return false;
        }
        ComponentOverride that = (ComponentOverride) other;
        if (!Intrinsics.areEqual(this.conditions, that.conditions)) return false;
        if (!Intrinsics.areEqual(this.properties, that.properties)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Because result starts at 0, the final hash equals conditions.hashCode() * 31 +
        // properties.hashCode().
        result = result * 31 + this.conditions.hashCode();
        result = result * 31 + this.properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ComponentOverride(conditions=");
        sb.append(this.conditions);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(')');
        return sb.toString();
    }
}
