/*
 * Serializer for a structure with a single nullable boolean element, enabled, at index 0.
 * Deserializing reads element indices until -1 and records in a bit mask which elements appeared.
 * It then passes the mask and the value to the DiagnosticsSettingsData constructor. Serializing
 * writes the element only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DiagnosticsSettingsSerializer implements e92 {
    private static final SerialDescriptor descriptor;
    public static final DiagnosticsSettingsSerializer INSTANCE = new DiagnosticsSettingsSerializer();

    static {
        // The count 1 matches the single element added below and the single child serializer.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.revenuecat.purchases.common.sdksettings.DiagnosticsSettings", INSTANCE, 1);
        classDescriptor.addElement("enabled", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AppHolder.nullable(BoolCodec.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Checks.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader c = decoder.b(serialDescriptor);
        boolean z = true;
        Boolean bool = null;
        int i2 = 0;
        while (z) {
            int u = c.nextIndex(serialDescriptor);
            // An index of -1 ends the structure; any index other than 0 is rejected through
            // throwUnknownField.
            if (u == -1) {
                z = false;
            } else if (u == 0) {
                // Bit 0 records that enabled was present, even when its value is null; an absent
                // field leaves the mask at 0.
                i2 |= 1;
                bool = (Boolean) c.readNullable(serialDescriptor, 0, BoolCodec.INSTANCE, bool);
            } else {
                g60.throwUnknownField(u);
                return null;
            }
        }
        c.finish(serialDescriptor);
        return new DiagnosticsSettingsData(i2, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiagnosticsSettingsData settings = (DiagnosticsSettingsData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureWriter c = encoder.b(serialDescriptor);
        // A null enabled is omitted unless defaults are encoded, so reading the output back yields
        // mask 0 rather than 1.
        if (c.shouldEncodeDefaults() || settings.enabled != null) {
            c.writeNullable(serialDescriptor, 0, BoolCodec.INSTANCE, settings.enabled);
        }
        c.finish();
    }
}
