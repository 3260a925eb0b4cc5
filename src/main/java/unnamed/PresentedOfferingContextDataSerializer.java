/*
 * Converts PresentedOfferingContextData to and from a six-field structure with
 * kotlinx.serialization: one nullable Integer and five nullable Strings, indexed 0 to 5 in
 * descriptor order. deserialize reads fields in whatever order the decoder yields them. It records
 * each field it sees in a bitmask that is handed to the data constructor. serialize writes a field
 * only when the field is non-null or the encoder asks for defaults. The descriptor,
 * childSerializers and both methods must keep the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PresentedOfferingContextDataSerializer implements Serializer {

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it.
     */
    public static final PresentedOfferingContextDataSerializer INSTANCE = new PresentedOfferingContextDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All six elements are added with true, matching deserialize, which accepts input where
        // any field is absent.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.revenuecat.purchases.common.events.BackendEvent.PresentedOfferingContextData", INSTANCE, 6);
        generatedDescriptor.addElement("placement_identifier", true);
        generatedDescriptor.addElement("targeting_revision", true);
        generatedDescriptor.addElement("targeting_rule_id", true);
        generatedDescriptor.addElement("paywall_id", true);
        generatedDescriptor.addElement("workflow_id", true);
        generatedDescriptor.addElement("trace_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{AppHolder.nullable(stringSerializer), AppHolder.nullable(IntValueSerializer.INSTANCE), AppHolder.nullable(stringSerializer), AppHolder.nullable(stringSerializer), AppHolder.nullable(stringSerializer), AppHolder.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.b(serialDescriptor);
        int seenFields = 0;
        boolean reading = true;
        String placementIdentifier = null;
        Integer targetingRevision = null;
        String targetingRuleId = null;
        String paywallId = null;
        String workflowId = null;
        String traceId = null;

        while (reading) {
            // nextIndex returns -1 when no fields remain; any index outside 0 to 5 goes to
            // ComponentFactory.throwIndexed.
            int index = composite.nextIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed back to decodeNullable, so a repeated field
                    // gets its earlier value handed over.
                    placementIdentifier = (String) composite.decodeNullable(serialDescriptor, 0, StringValueSerializer.INSTANCE, placementIdentifier);
                    // Bit i records that index i was present; for example, input with only
                    // paywall_id and trace_id gives 8 | 32 = 40.
                    seenFields |= 1;
                    break;
                case 1:
                    targetingRevision = (Integer) composite.decodeNullable(serialDescriptor, 1, IntValueSerializer.INSTANCE, targetingRevision);
                    seenFields |= 2;
                    break;
                case 2:
                    targetingRuleId = (String) composite.decodeNullable(serialDescriptor, 2, StringValueSerializer.INSTANCE, targetingRuleId);
                    seenFields |= 4;
                    break;
                case 3:
                    paywallId = (String) composite.decodeNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, paywallId);
                    seenFields |= 8;
                    break;
                case 4:
                    workflowId = (String) composite.decodeNullable(serialDescriptor, 4, StringValueSerializer.INSTANCE, workflowId);
                    seenFields |= 16;
                    break;
                case 5:
                    traceId = (String) composite.decodeNullable(serialDescriptor, 5, StringValueSerializer.INSTANCE, traceId);
                    seenFields |= 32;
                    break;
                default:
                    ComponentFactory.throwIndexed(index);
                    return null;
            }
        }

        // Reached only after the loop sees -1, closing the structure the fields were read from.
        composite.endStructure(serialDescriptor);
        return new PresentedOfferingContextData(seenFields, placementIdentifier, targetingRevision, targetingRuleId, paywallId, workflowId, traceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresentedOfferingContextData self = (PresentedOfferingContextData) obj;
        String traceId = self.traceId;
        String workflowId = self.workflowId;
        String paywallId = self.paywallId;
        String targetingRuleId = self.targetingRuleId;
        Integer targetingRevision = self.targetingRevision;
        String placementIdentifier = self.placementIdentifier;

        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.b(serialDescriptor);
        // A null field is skipped unless encodesDefaults is true; with all six fields null and
        // defaults off, the written structure is empty.
        if (composite.encodesDefaults() || placementIdentifier != null) {
            composite.encodeNullable(serialDescriptor, 0, StringValueSerializer.INSTANCE, placementIdentifier);
        }

        if (composite.encodesDefaults() || targetingRevision != null) {
            composite.encodeNullable(serialDescriptor, 1, IntValueSerializer.INSTANCE, targetingRevision);
        }

        if (composite.encodesDefaults() || targetingRuleId != null) {
            composite.encodeNullable(serialDescriptor, 2, StringValueSerializer.INSTANCE, targetingRuleId);
        }

        if (composite.encodesDefaults() || paywallId != null) {
            composite.encodeNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, paywallId);
        }

        if (composite.encodesDefaults() || workflowId != null) {
            composite.encodeNullable(serialDescriptor, 4, StringValueSerializer.INSTANCE, workflowId);
        }

        if (composite.encodesDefaults() || traceId != null) {
            composite.encodeNullable(serialDescriptor, 5, StringValueSerializer.INSTANCE, traceId);
        }

        composite.endStructure();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Checks.EMPTY_SERIALIZERS;
    }
}
