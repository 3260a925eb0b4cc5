/*
 * Holds one DNS provider entry as thirteen public final fields and carries its own
 * kotlinx.serialization serializer, reached through Companion.serializer(). The nested $serializer
 * builds one descriptor that fixes each field's index, 0 to 12, and childSerializers, deserialize
 * and serialize all address fields by those indices, so the three must change together. Decoding
 * reads elements in the order the decoder yields them and records each one in a bit mask. It then
 * hands the mask to a dedicated constructor that rejects missing required fields and fills the
 * defaults for list (null) and enabled (true).
 */
package com.tordetra.dnsspeedtest.export;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.GeneratedCode;

public final class DnsProviderExport {
    /**
     * Singleton whose serializer() returns the shared $serializer.INSTANCE, the entry point for
     * reading or writing this class with kotlinx.serialization.
     */
    public static final Companion Companion = new Companion();

    /**
     * name through secondaryAdblockDns sit at descriptor indices 0 to 10, and all of them are
     * required on decode: the mask constructor refuses input lacking any one of them.
     */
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
     * list, at index 11, is the only nullable field; it is optional and becomes null when absent
     * from the input.
     */
    public final String list;

    /**
     * enabled, at index 12, is optional and becomes true when absent, so a decoded entry without
     * this key counts as enabled.
     */
    public final boolean enabled;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by every call; its element indices are the
         * positions that deserialize, serialize and childSerializers rely on.
         */
        private static final SerialDescriptor descriptor;

        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor is handed the serializer itself.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 13 must equal the number of addElement calls below; the serial
            // name is the fully qualified class name.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.export.DnsProviderExport", instance, 13);
            // The boolean marks the element optional: false for indices 0 to 10 and true only for
            // list and enabled, matching the defaults the mask constructor fills in.
            builder.addElement("name", false);
            builder.addElement("primaryDns", false);
            builder.addElement("secondaryDns", false);
            builder.addElement("type", false);
            builder.addElement("url", false);
            builder.addElement("primaryMalwareDns", false);
            builder.addElement("secondaryMalwareDns", false);
            builder.addElement("primaryFamilyDns", false);
            builder.addElement("secondaryFamilyDns", false);
            builder.addElement("primaryAdblockDns", false);
            builder.addElement("secondaryAdblockDns", false);
            builder.addElement("list", true);
            builder.addElement("enabled", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each slot must line up with the descriptor index above. Slot 11 is built from
            // getNullable because "list" may hold null.
            KSerializer[] serializers = new KSerializer[13];
            // One shared StringSerializer covers the eleven non-null string fields in slots 0 to
            // 10.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slot 12 uses the boolean serializer, matching decodeBooleanElement and
            // encodeBooleanElement for the same index.
            serializers[12] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DnsProviderExport deserialize(Decoder decoder) {
            // beginStructure opens the object and is paired with endStructure after the loop; all
            // element reads go through decodeScope.
            CompositeDecoder decodeScope = decoder.beginStructure(descriptor);
            // i is a loop flag: 1 keeps reading and 0 stops. mask gains bit 1 << index for each
            // element read; for example, reading type (index 3) sets 8.
            int i = 1;
            int mask = 0;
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
            String list = null;
            // For any field not in the input these null or false placeholders are passed on, and
            // the mask constructor decides whether to reject them or replace them with defaults.
            boolean enabled = false;
            while (i != 0) {
                int index = decodeScope.decodeElementIndex(descriptor);
                switch (index) {
                    // decodeElementIndex returns -1 once the structure has no more elements.
                    case -1:
                        i = 0;
                        continue;
                    case 0:
                        mask |= 1;
                        // If an index arrives twice, the later value overwrites the earlier one
                        // and the mask bit is simply set again.
                        name = decodeScope.decodeStringElement(descriptor, 0);
                        continue;
                    case 1:
                        mask |= 2;
                        primaryDns = decodeScope.decodeStringElement(descriptor, 1);
                        continue;
                    case 2:
                        mask |= 4;
                        secondaryDns = decodeScope.decodeStringElement(descriptor, 2);
                        continue;
                    case 3:
                        mask |= 8;
                        type = decodeScope.decodeStringElement(descriptor, 3);
                        continue;
                    case 4:
                        mask |= 16;
                        url = decodeScope.decodeStringElement(descriptor, 4);
                        continue;
                    case 5:
                        mask |= 32;
                        primaryMalwareDns = decodeScope.decodeStringElement(descriptor, 5);
                        continue;
                    case 6:
                        mask |= 64;
                        secondaryMalwareDns = decodeScope.decodeStringElement(descriptor, 6);
                        continue;
                    case 7:
                        mask |= 128;
                        primaryFamilyDns = decodeScope.decodeStringElement(descriptor, 7);
                        continue;
                    case 8:
                        mask |= 256;
                        secondaryFamilyDns = decodeScope.decodeStringElement(descriptor, 8);
                        continue;
                    case 9:
                        mask |= 512;
                        primaryAdblockDns = decodeScope.decodeStringElement(descriptor, 9);
                        continue;
                    case 10:
                        mask |= 1024;
                        secondaryAdblockDns = decodeScope.decodeStringElement(descriptor, 10);
                        continue;
                    case 11:
                        mask |= 2048;
                        // The current value of list is passed as the previous value; a null in the
                        // input is read as null and still sets bit 2048.
                        list = decodeScope.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, list);
                        continue;
                    case 12:
                        mask |= 4096;
                        // Even a false read here sets bit 4096, so an explicit false is kept
                        // rather than replaced by the true default.
                        enabled = decodeScope.decodeBooleanElement(descriptor, 12);
                        continue;
                    default:
                        // Any index outside 0..12 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the scope opened by beginStructure before the object is built.
            decodeScope.endStructure(descriptor);
            // The mask constructor checks that bits 0 to 10 are all set. For example, input
            // without url lacks bit 16, so mask & 0x7ff is 2031 rather than 2047, and construction
            // fails with a missing-field exception.
            return new DnsProviderExport(mask, name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, list, enabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DnsProviderExport dnsProviderExport) {
            CompositeEncoder encodeScope = encoder.beginStructure(descriptor);
            // The eleven required strings that follow are always written, in index order 0 to 10;
            // only list and enabled are conditional.
            String name = dnsProviderExport.name;
            boolean enabled = dnsProviderExport.enabled;
            String list = dnsProviderExport.list;
            encodeScope.encodeStringElement(descriptor, 0, name);
            encodeScope.encodeStringElement(descriptor, 1, dnsProviderExport.primaryDns);
            encodeScope.encodeStringElement(descriptor, 2, dnsProviderExport.secondaryDns);
            encodeScope.encodeStringElement(descriptor, 3, dnsProviderExport.type);
            encodeScope.encodeStringElement(descriptor, 4, dnsProviderExport.url);
            encodeScope.encodeStringElement(descriptor, 5, dnsProviderExport.primaryMalwareDns);
            encodeScope.encodeStringElement(descriptor, 6, dnsProviderExport.secondaryMalwareDns);
            encodeScope.encodeStringElement(descriptor, 7, dnsProviderExport.primaryFamilyDns);
            encodeScope.encodeStringElement(descriptor, 8, dnsProviderExport.secondaryFamilyDns);
            encodeScope.encodeStringElement(descriptor, 9, dnsProviderExport.primaryAdblockDns);
            encodeScope.encodeStringElement(descriptor, 10, dnsProviderExport.secondaryAdblockDns);
            // Optional fields are only written when they differ from their defaults
            if (encodeScope.shouldEncodeElementDefault(descriptor, 11) || list != null) {
                encodeScope.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, list);
            }
            // enabled is written when false. True, the default, is left out unless the encoder
            // asks for defaults, and decoding then restores it as true.
            if (encodeScope.shouldEncodeElementDefault(descriptor, 12) || !enabled) {
                encodeScope.encodeBooleanElement(descriptor, 12, enabled);
            }
            encodeScope.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of another type fails at the
            // cast with ClassCastException.
            serialize(encoder, (DnsProviderExport) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return new KSerializer[0];
        }
    }

    /**
     * Builds an entry directly from code, storing each value as given with no checks and no
     * defaults.
     */
    public DnsProviderExport(String name, String primaryDns, String secondaryDns, String type, String url, String primaryMalwareDns, String secondaryMalwareDns, String primaryFamilyDns, String secondaryFamilyDns, String primaryAdblockDns, String secondaryAdblockDns, String list, boolean enabled) {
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
        this.list = list;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsProviderExport)) {
            return false;
        }
        DnsProviderExport dnsProviderExport = (DnsProviderExport) other;
        // Field-by-field value equality over all thirteen fields; areEqual treats two nulls as
        // equal, which matters for the nullable list.
        return Intrinsics.areEqual(this.name, dnsProviderExport.name)
                && Intrinsics.areEqual(this.primaryDns, dnsProviderExport.primaryDns)
                && Intrinsics.areEqual(this.secondaryDns, dnsProviderExport.secondaryDns)
                && Intrinsics.areEqual(this.type, dnsProviderExport.type)
                && Intrinsics.areEqual(this.url, dnsProviderExport.url)
                && Intrinsics.areEqual(this.primaryMalwareDns, dnsProviderExport.primaryMalwareDns)
                && Intrinsics.areEqual(this.secondaryMalwareDns, dnsProviderExport.secondaryMalwareDns)
                && Intrinsics.areEqual(this.primaryFamilyDns, dnsProviderExport.primaryFamilyDns)
                && Intrinsics.areEqual(this.secondaryFamilyDns, dnsProviderExport.secondaryFamilyDns)
                && Intrinsics.areEqual(this.primaryAdblockDns, dnsProviderExport.primaryAdblockDns)
                && Intrinsics.areEqual(this.secondaryAdblockDns, dnsProviderExport.secondaryAdblockDns)
                && Intrinsics.areEqual(this.list, dnsProviderExport.list)
                && this.enabled == dnsProviderExport.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31 in the same order equals compares them, so a new
        // field has to be added to both to keep them consistent.
        int iCombine = ((((((((((((((((((((this.name.hashCode() * 31) + this.primaryDns.hashCode()) * 31) + this.secondaryDns.hashCode()) * 31) + this.type.hashCode()) * 31) + this.url.hashCode()) * 31) + this.primaryMalwareDns.hashCode()) * 31) + this.secondaryMalwareDns.hashCode()) * 31) + this.primaryFamilyDns.hashCode()) * 31) + this.secondaryFamilyDns.hashCode()) * 31) + this.primaryAdblockDns.hashCode()) * 31) + this.secondaryAdblockDns.hashCode()) * 31;
        String str = this.list;
        // A null list contributes 0 before the final multiply, and the enabled hash is added last.
        return ((iCombine + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "DnsProviderExport(name=" + this.name + ", primaryDns=" + this.primaryDns + ", secondaryDns=" + this.secondaryDns + ", type=" + this.type + ", url=" + this.url + ", primaryMalwareDns=" + this.primaryMalwareDns + ", secondaryMalwareDns=" + this.secondaryMalwareDns + ", primaryFamilyDns=" + this.primaryFamilyDns + ", secondaryFamilyDns=" + this.secondaryFamilyDns + ", primaryAdblockDns=" + this.primaryAdblockDns + ", secondaryAdblockDns=" + this.secondaryAdblockDns + ", list=" + this.list + ", enabled=" + this.enabled + ")";
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input
    public DnsProviderExport(int mask, String name, String primaryDns, String secondaryDns, String type, String url, String primaryMalwareDns, String secondaryMalwareDns, String primaryFamilyDns, String secondaryFamilyDns, String primaryAdblockDns, String secondaryAdblockDns, String list, boolean enabled) {
        // 0x7ff is 2047, bits 0 to 10, the eleven required fields; the optional bits 2048 and 4096
        // are masked off so their absence never fails the check.
        if (2047 != (mask & 0x7ff)) {
            // Receives the mask, the expected bits and the descriptor so the error can name the
            // required elements that are missing.
            PluginExceptionsKt.throwMissingFieldException(mask, 2047, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null raises a NullPointerException, so no
            // partly filled instance is ever built.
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
        // When bit 2048 is clear, list becomes null and the list argument is ignored.
        if ((mask & 2048) == 0) {
            this.list = null;
        } else {
            this.list = list;
        }
        // When bit 4096 is clear, enabled becomes true; the plain constructor has no such default.
        if ((mask & 4096) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }
}
