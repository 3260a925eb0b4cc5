/*
 * Immutable record of one DNS provider: its name, type, URL and plain, family, adblock and malware
 * address pairs, with a hand-written kotlinx.serialization serializer. The nested $serializer
 * describes eleven string elements in a fixed index order. deserialize reads them into locals,
 * sets bit i of a mask for each index i it sees, then passes the mask to the first constructor.
 * That constructor rejects missing required elements and sets absent optional ones to "".
 * serialize writes the same indices and skips optional fields that still hold "", so they decode
 * back to "".
 */
package com.tordetra.dnsspeedtest.database;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.MissingFieldErrors;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.StructureReader;
import unnamed.StructureWriter;
import unnamed.TextSerializer;
import unnamed.UnknownFieldErrors;

/**
 * equals and hashCode both cover all eleven fields, so equal configs always produce equal hashes.
 */
public final class DnsProviderConfig
{
    /**
     * Set in the static block at the end of the class; callers use it to reach the serializer.
     */
    public static final Companion Companion;

    /**
     * The descriptor orders elements 0–10 as name, primaryDns, type, secondaryDns, url, then the
     * adblock, family and malware pairs, secondary before primary; the order of these field
     * declarations does not affect that.
     */
    public final String name;
    public final String type;
    public final String primaryDns;
    public final String secondaryDns;
    public final String primaryFamilyDns;
    public final String secondaryFamilyDns;
    public final String primaryAdblockDns;
    public final String secondaryAdblockDns;
    public final String primaryMalwareDns;
    public final String secondaryMalwareDns;
    public final String url;

    /**
     * Used by deserialize. Bit i of seenMask is set when element i was read, for example 0x1 for
     * name, 0x10 for url and 0x400 for primaryMalwareDns. The parameters follow element index
     * order.
     */
    public DnsProviderConfig(int seenMask, String _name, String _primDns, String _type, String _secdns, String _url,
                             String _secAddns, String _primaryAdblockDns, String _secondaryFamilyDns,
                             String _primaryFamilyDns, String _secondaryMalwareDns, String _primaryMalwareDns)
    {
        // name, primaryDns, type and url (bits 0, 1, 2 and 4) are required
        if (23 != (seenMask & 0x17)) {
            // Example: name, primaryDns, type and secondaryDns are present but url is not, giving
            // mask 0x0F; 0x0F & 0x17 = 0x07, which is not 23, so the missing-field error is raised
            // with the mask, the required mask and the descriptor.
            MissingFieldErrors.throwMissingFields(seenMask, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = _name;
        this.primaryDns = _primDns;
        this.type = _type;
        // An optional field gets "" whenever its bit is clear, whatever argument was passed; with
        // mask 0x17, for example, secondaryDns becomes "" even though _secdns is null.
        this.secondaryDns = (seenMask & 8) == 0 ? "" : _secdns;
        this.url = _url;
        this.secondaryAdblockDns = (seenMask & 0x20) == 0 ? "" : _secAddns;
        this.primaryAdblockDns = (seenMask & 0x40) == 0 ? "" : _primaryAdblockDns;
        this.secondaryFamilyDns = (seenMask & 0x80) == 0 ? "" : _secondaryFamilyDns;
        this.primaryFamilyDns = (seenMask & 0x100) == 0 ? "" : _primaryFamilyDns;
        this.secondaryMalwareDns = (seenMask & 0x200) == 0 ? "" : _secondaryMalwareDns;
        this.primaryMalwareDns = (seenMask & 0x400) == 0 ? "" : _primaryMalwareDns;
    }

    /**
     * For configs built in code. Every field is passed directly except type, which is fixed to
     * "UDP", and no mask check takes place.
     */
    public DnsProviderConfig(String _name, String _primDns, String _secdns, String _url, String _secAddns,
                             String _primaryAdblockDns, String _secondaryFamilyDns, String _primaryFamilyDns,
                             String _secondaryMalwareDns, String _primaryMalwareDns)
    {
        this.name = _name;
        this.primaryDns = _primDns;
        this.type = "UDP";
        this.secondaryDns = _secdns;
        this.url = _url;
        this.secondaryAdblockDns = _secAddns;
        this.primaryAdblockDns = _primaryAdblockDns;
        this.secondaryFamilyDns = _secondaryFamilyDns;
        this.primaryFamilyDns = _primaryFamilyDns;
        this.secondaryMalwareDns = _secondaryMalwareDns;
        this.primaryMalwareDns = _primaryMalwareDns;
    }


    @Override
    public String toString()
    {
        String NL = "(";
        // Produces DnsProviderConfig(name=..., primaryDns=..., type=..., ...) with fields in
        // element index order.
        return "DnsProviderConfig" + NL + "name=" + this.name + ", primaryDns=" + this.primaryDns + ", type=" +
                this.type + ", secondaryDns=" + this.secondaryDns + ", url=" + this.url + ", secondaryAdblockDns=" +
                this.secondaryAdblockDns + ", primaryAdblockDns=" + this.primaryAdblockDns + ", secondaryFamilyDns=" +
                this.secondaryFamilyDns + ", primaryFamilyDns=" + this.primaryFamilyDns + ", secondaryMalwareDns=" +
                this.secondaryMalwareDns + ", primaryMalwareDns=" + this.primaryMalwareDns + ")";
    }

    @Override
    public int hashCode()
    {
        // Folds each field's hash into a running total with multiplier 31, in element index order;
        // int overflow simply wraps.
        return (((((((((this.name.hashCode() * 31 + this.primaryDns.hashCode()) * 31 +
                this.type.hashCode()) * 31 + this.secondaryDns.hashCode()) * 31 + this.url.hashCode()) * 31 +
                this.secondaryAdblockDns.hashCode()) * 31 + this.primaryAdblockDns.hashCode()) * 31 +
                this.secondaryFamilyDns.hashCode()) * 31 + this.primaryFamilyDns.hashCode()) * 31 +
                this.secondaryMalwareDns.hashCode()) * 31 + this.primaryMalwareDns.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsProviderConfig)) {
            return false;
        }
        DnsProviderConfig that = (DnsProviderConfig) other;
        // Compares all eleven fields pairwise, and && stops at the first mismatch.
        return Equality.areEqual(this.name, that.name) && Equality.areEqual(this.primaryDns, that.primaryDns) &&
                Equality.areEqual(this.type, that.type) && Equality.areEqual(this.secondaryDns, that.secondaryDns) &&
                Equality.areEqual(this.url, that.url) &&
                Equality.areEqual(this.secondaryAdblockDns, that.secondaryAdblockDns) &&
                Equality.areEqual(this.primaryAdblockDns, that.primaryAdblockDns) &&
                Equality.areEqual(this.secondaryFamilyDns, that.secondaryFamilyDns) &&
                Equality.areEqual(this.primaryFamilyDns, that.primaryFamilyDns) &&
                Equality.areEqual(this.secondaryMalwareDns, that.secondaryMalwareDns) &&
                Equality.areEqual(this.primaryMalwareDns, that.primaryMalwareDns);
    }

    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The third argument is the element count and must match the number of addElement
            // calls. The boolean marks an element optional, and the optional ones are exactly the
            // fields that the mask constructor defaults to "".
            GeneratedDescriptor builder = new GeneratedDescriptor("com.tordetra.dnsspeedtest.database.DnsProviderConfig",
                    INSTANCE, 11);
            builder.addElement("name", false);
            builder.addElement("primaryDns", false);
            builder.addElement("type", false);
            builder.addElement("secondaryDns", true);
            builder.addElement("url", false);
            builder.addElement("secondaryAdblockDns", true);
            builder.addElement("primaryAdblockDns", true);
            builder.addElement("secondaryFamilyDns", true);
            builder.addElement("primaryFamilyDns", true);
            builder.addElement("secondaryMalwareDns", true);
            builder.addElement("primaryMalwareDns", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Every element is a string, so all eleven slots share the single TextSerializer.
            KSerializer[] serializers = new KSerializer[11];
            TextSerializer text = TextSerializer.INSTANCE;
            serializers[0] = text;
            serializers[1] = text;
            serializers[2] = text;
            serializers[3] = text;
            serializers[4] = text;
            serializers[5] = text;
            serializers[6] = text;
            serializers[7] = text;
            serializers[8] = text;
            serializers[9] = text;
            serializers[10] = text;
            return serializers;
        }

        @Override
        public final DnsProviderConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureReader reader = decoder.beginStructure(descriptor);
            // reading is the loop flag. seenMask lets the constructor tell an absent element from
            // a present one.
            int reading = 1;
            int seenMask = 0;
            String name = null;
            String primaryDns = null;
            String type = null;
            String secondaryDns = null;
            String url = null;
            String secondaryAdblockDns = null;
            String primaryAdblockDns = null;
            String secondaryFamilyDns = null;
            String primaryFamilyDns = null;
            String secondaryMalwareDns = null;
            String primaryMalwareDns = null;
            // Elements may arrive in any order. A repeated index overwrites the earlier value and
            // sets the same bit again.
            while (reading != 0) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is how kotlinx.serialization reports that the structure has no more
                    // elements.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        name = reader.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        primaryDns = reader.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        type = reader.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        secondaryDns = reader.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        url = reader.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        secondaryAdblockDns = reader.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        primaryAdblockDns = reader.decodeStringElement(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        secondaryFamilyDns = reader.decodeStringElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        primaryFamilyDns = reader.decodeStringElement(descriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        secondaryMalwareDns = reader.decodeStringElement(descriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        primaryMalwareDns = reader.decodeStringElement(descriptor, 10);
                        seenMask |= 0x400;
                        continue;
                    default:
                        // Any index outside 0–10 stops decoding through the unknown-field error.
                        UnknownFieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the object is built, so a missing required element is
            // only detected once all input has been read.
            reader.endStructure(descriptor);
            return new DnsProviderConfig(seenMask, name, primaryDns, type, secondaryDns, url, secondaryAdblockDns,
                    primaryAdblockDns, secondaryFamilyDns, primaryFamilyDns, secondaryMalwareDns, primaryMalwareDns);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DnsProviderConfig config) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureWriter writer = encoder.beginStructure(descriptor);
            String name = config.name;
            String primaryMalwareDns = config.primaryMalwareDns;
            String secondaryMalwareDns = config.secondaryMalwareDns;
            String primaryFamilyDns = config.primaryFamilyDns;
            String secondaryFamilyDns = config.secondaryFamilyDns;
            String primaryAdblockDns = config.primaryAdblockDns;
            String secondaryAdblockDns = config.secondaryAdblockDns;
            String secondaryDns = config.secondaryDns;
            // Required elements 0, 1, 2 and 4 are always written, interleaved with the optional
            // ones so indices go out in ascending order.
            writer.encodeStringElement(descriptor, 0, name);
            writer.encodeStringElement(descriptor, 1, config.primaryDns);
            writer.encodeStringElement(descriptor, 2, config.type);
            // optional fields are skipped while they hold their "" default
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(secondaryDns, "")) {
                writer.encodeStringElement(descriptor, 3, secondaryDns);
            }
            writer.encodeStringElement(descriptor, 4, config.url);
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(secondaryAdblockDns, "")) {
                writer.encodeStringElement(descriptor, 5, secondaryAdblockDns);
            }
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(primaryAdblockDns, "")) {
                writer.encodeStringElement(descriptor, 6, primaryAdblockDns);
            }
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(secondaryFamilyDns, "")) {
                writer.encodeStringElement(descriptor, 7, secondaryFamilyDns);
            }
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(primaryFamilyDns, "")) {
                writer.encodeStringElement(descriptor, 8, primaryFamilyDns);
            }
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(secondaryMalwareDns, "")) {
                writer.encodeStringElement(descriptor, 9, secondaryMalwareDns);
            }
            if (writer.shouldEncodeDefaults() || !Equality.areEqual(primaryMalwareDns, "")) {
                writer.encodeStringElement(descriptor, 10, primaryMalwareDns);
            }
            writer.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for callers that hold this as a plain serializer; an argument that is
            // not a DnsProviderConfig fails the cast with ClassCastException.
            serialize(encoder, (DnsProviderConfig) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance and never builds a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
    }
}
