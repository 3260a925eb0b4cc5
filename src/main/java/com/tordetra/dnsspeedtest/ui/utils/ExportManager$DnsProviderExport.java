/*
 * Holds one DNS provider's eleven string settings and converts them to and from a structured
 * format through a nested serializer. The serializer's descriptor fixes the element order, with
 * name first and secondaryAdblockDns last. deserialize reads elements by that index, records each
 * one as a bit in a mask, and passes the mask to the bitmask constructor, which rejects incomplete
 * input. serialize writes the same eleven elements in the same order. The companion's serializer()
 * hands out the single serializer instance, and equals, hashCode and toString cover all eleven
 * fields.
 */
package com.tordetra.dnsspeedtest.ui.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderHelpers;
import unnamed.DataClassHelpers;
import unnamed.DecodingErrors;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.ObjectChecks;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

// Serializable DNS provider entry used for export and import
public final class ExportManager$DnsProviderExport {

    /**
     * Shared companion; its serializer() method is the way callers reach $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String name;
    public final String primaryDns;
    public final String secondaryDns;
    public final String type;
    public final String url;
    public final String primaryMalwareDns;
    public final String secondaryMalwareDns;
    public final String primaryFamilyDns;
    public final String secondaryFamilyDns;
    public final String primaryAdblockDns;
    public final String secondaryAdblockDns;

    /**
     * Constructor used by deserialize. seenFields carries one bit per element index, from bit 0
     * for name to bit 10 for secondaryAdblockDns, and 2047 is all eleven bits. For example, input
     * lacking url leaves bit 4 (value 16) clear, so seenFields is 2047 - 16 = 2031. The mask test
     * then fails and no object is built.
     */
    public ExportManager$DnsProviderExport(int seenFields, String name, String primaryDns, String secondaryDns, String type, String url, String primaryMalwareDns, String secondaryMalwareDns, String primaryFamilyDns, String secondaryFamilyDns, String primaryAdblockDns, String secondaryAdblockDns) {
        // All eleven fields are required
        if (2047 != (seenFields & 2047)) {
            // Hands the seen bits, the required mask and this class's descriptor to the helper
            // that raises the missing-field error. The `throw null` after it means the constructor
            // cannot complete on this path, so fields are never assigned from a partial decode.
            SerializerUtils.throwMissingFields(seenFields, 2047, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
        this.type = type;
        this.url = url;
        this.primaryMalwareDns = primaryMalwareDns;
        this.secondaryMalwareDns = secondaryMalwareDns;
        this.primaryFamilyDns = primaryFamilyDns;
        this.secondaryFamilyDns = secondaryFamilyDns;
        this.primaryAdblockDns = primaryAdblockDns;
        this.secondaryAdblockDns = secondaryAdblockDns;
    }

    /**
     * Direct constructor for building an export in code; unlike the bitmask constructor it
     * performs no presence check and stores each argument as given.
     */
    public ExportManager$DnsProviderExport(String name, String primaryDns, String secondaryDns, String type, String url, String primaryMalwareDns, String secondaryMalwareDns, String primaryFamilyDns, String secondaryFamilyDns, String primaryAdblockDns, String secondaryAdblockDns) {
        this.name = name;
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
        this.type = type;
        this.url = url;
        this.primaryMalwareDns = primaryMalwareDns;
        this.secondaryMalwareDns = secondaryMalwareDns;
        this.primaryFamilyDns = primaryFamilyDns;
        this.secondaryFamilyDns = secondaryFamilyDns;
        this.primaryAdblockDns = primaryAdblockDns;
        this.secondaryAdblockDns = secondaryAdblockDns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportManager$DnsProviderExport)) {
            return false;
        }
        ExportManager$DnsProviderExport other = (ExportManager$DnsProviderExport) obj;
        if (!ObjectChecks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.primaryDns, other.primaryDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.secondaryDns, other.secondaryDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.type, other.type)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.primaryMalwareDns, other.primaryMalwareDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.secondaryMalwareDns, other.secondaryMalwareDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.primaryFamilyDns, other.primaryFamilyDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.secondaryFamilyDns, other.secondaryFamilyDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.primaryAdblockDns, other.primaryAdblockDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.secondaryAdblockDns, other.secondaryAdblockDns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, seeded with name's hash times
        // 31; secondaryAdblockDns is added last without a further multiply. Reordering these steps
        // changes every hash value.
        int hashCode = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(this.name.hashCode() * 31, this.primaryDns, 31), this.secondaryDns, 31), this.type, 31), this.url, 31), this.primaryMalwareDns, 31), this.secondaryMalwareDns, 31), this.primaryFamilyDns, 31), this.secondaryFamilyDns, 31), this.primaryAdblockDns, 31);
        return this.secondaryAdblockDns.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Builds text of the form DnsProviderExport(name=…, primaryDns=…, …,
        // secondaryAdblockDns=…). Values and labels alternate across the helper calls, so each
        // label string ends with the name of the value appended right after it.
        StringBuilder builder = DataClassHelpers.startBuilder("DnsProviderExport(name=", this.name, ", primaryDns=", this.primaryDns, ", secondaryDns=");
        BuilderHelpers.appendPairs(builder, this.secondaryDns, ", type=", this.type, ", url=");
        BuilderHelpers.appendPairs(builder, this.url, ", primaryMalwareDns=", this.primaryMalwareDns, ", secondaryMalwareDns=");
        BuilderHelpers.appendPairs(builder, this.secondaryMalwareDns, ", primaryFamilyDns=", this.primaryFamilyDns, ", secondaryFamilyDns=");
        BuilderHelpers.appendPairs(builder, this.secondaryFamilyDns, ", primaryAdblockDns=", this.primaryAdblockDns, ", secondaryAdblockDns=");
        return DataClassHelpers.appendAndBuild(builder, this.secondaryAdblockDns, ")");
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedTypeSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Describes the eleven elements; it is built once in the static block and shared by
         * deserialize, serialize and the bitmask constructor's missing-field report.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Registration order defines indices 0 to 10, which deserialize switches on and
            // serialize writes with. Adding or reordering an element therefore means updating both
            // methods, the bit values and the 2047 mask together.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.tordetra.dnsspeedtest.ui.utils.ExportManager.DnsProviderExport", INSTANCE, 11);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("primaryDns", false);
            generatedDescriptor.addElement("secondaryDns", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("primaryMalwareDns", false);
            generatedDescriptor.addElement("secondaryMalwareDns", false);
            generatedDescriptor.addElement("primaryFamilyDns", false);
            generatedDescriptor.addElement("secondaryFamilyDns", false);
            generatedDescriptor.addElement("primaryAdblockDns", false);
            generatedDescriptor.addElement("secondaryAdblockDns", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ExportManager$DnsProviderExport deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String name = null;
            String primaryDns = null;
            String secondaryDns = null;
            String type = null;
            String url = null;
            String primaryMalwareDns = null;
            String secondaryMalwareDns = null;
            String primaryFamilyDns = null;
            String secondaryFamilyDns = null;
            String primaryAdblockDns = null;
            String secondaryAdblockDns = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        primaryDns = composite.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        secondaryDns = composite.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        type = composite.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        url = composite.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        primaryMalwareDns = composite.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        secondaryMalwareDns = composite.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        primaryFamilyDns = composite.decodeStringElement(serialDescriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        secondaryFamilyDns = composite.decodeStringElement(serialDescriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        primaryAdblockDns = composite.decodeStringElement(serialDescriptor, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        secondaryAdblockDns = composite.decodeStringElement(serialDescriptor, 10);
                        seenFields |= 1024;
                        break;
                    default:
                        DecodingErrors.unknownIndex(index);
                        return null;
                }
            }
            // Pairs with beginStructure. The object is built only after the structure is closed,
            // and the constructor can still throw on missing fields.
            composite.endStructure(serialDescriptor);
            return new ExportManager$DnsProviderExport(seenFields, name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all eleven elements unconditionally, in index order and each as a string element,
         * then closes the structure.
         */
        public final void serialize(Encoder encoder, ExportManager$DnsProviderExport value) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.name);
            composite.encodeStringElement(serialDescriptor, 1, value.primaryDns);
            composite.encodeStringElement(serialDescriptor, 2, value.secondaryDns);
            composite.encodeStringElement(serialDescriptor, 3, value.type);
            composite.encodeStringElement(serialDescriptor, 4, value.url);
            composite.encodeStringElement(serialDescriptor, 5, value.primaryMalwareDns);
            composite.encodeStringElement(serialDescriptor, 6, value.secondaryMalwareDns);
            composite.encodeStringElement(serialDescriptor, 7, value.primaryFamilyDns);
            composite.encodeStringElement(serialDescriptor, 8, value.secondaryFamilyDns);
            composite.encodeStringElement(serialDescriptor, 9, value.primaryAdblockDns);
            composite.encodeStringElement(serialDescriptor, 10, value.secondaryAdblockDns);
            composite.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExportManager$DnsProviderExport) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call; the serializer's constructor is private, so
         * this is how outside code gets it.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
