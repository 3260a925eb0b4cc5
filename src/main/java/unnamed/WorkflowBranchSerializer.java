/*
 * Reads and writes WorkflowBranch values as a two-element structure. Index 0 is routes, handled by
 * the lazily created serializer in WorkflowBranch.lazySerializers[0], and index 1 is
 * fallback_step_id as a string. The descriptor is built once in the static block and shared by
 * every call.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WorkflowBranchSerializer implements StructSerializer {

    public static final WorkflowBranchSerializer INSTANCE = new WorkflowBranchSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indexes: routes first, the string serializer second.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = (KSerializer) WorkflowBranch.lazySerializers[0].getValue();
        serializers[1] = StringSerializers.STRING_SERIALIZER;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        StructureDecoder composite = decoder.b(desc);
        LazyHolder[] serializers = WorkflowBranch.lazySerializers;
        Object routes = null;
        Object fallbackStepId = null;
        // seen records which elements arrived, bit 1 for routes and bit 2 for fallback_step_id, so
        // a payload with only the step id yields 2.
        boolean active = true;
        int seen = 0;

        while (active) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the kotlinx end-of-structure index. Any index other than 0 or 1 goes to
            // SerializationErrors.throwIndexed.
            if (index == -1) {
                active = false;
            } else if (index == 0) {
                // The previous routes value is passed along, so a repeated index 0 receives the
                // earlier result.
                routes = composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), routes);
                seen |= 1;
            } else if (index == 1) {
                fallbackStepId = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                SerializationErrors.throwIndexed(index);
                return null;
            }
        }

        composite.endStructure(desc);
        // Elements that never arrived are still null here, and seen goes to the constructor with
        // them.
        return new WorkflowBranch(seen, (String) fallbackStepId, (List) routes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkflowBranch branch = (WorkflowBranch) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder composite = encoder.b(desc);
        LazyHolder[] serializers = WorkflowBranch.lazySerializers;
        composite.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), branch.routes);
        composite.encodeStringElement(desc, 1, branch.fallbackStepId);
        // Both elements are written on every call, in index order.
        composite.endStructure();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Checks.EMPTY_SERIALIZERS;
    }

    static {
        // INSTANCE is initialized before this block by textual order, so the descriptor receives a
        // non-null serializer. The element names added here are the field names used in the
        // serialized form.
        RecordDescriptor desc = new RecordDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTriggerAction.Branch", INSTANCE, 2);
        desc.addElement("routes", false);
        desc.addElement("fallback_step_id", false);
        descriptor = desc;
    }
}
