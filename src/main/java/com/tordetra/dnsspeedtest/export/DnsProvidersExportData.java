/*
 * Holds one export of DNS provider data (an export date string, an app version string, a providers
 * list and a lists list) with its own kotlinx.serialization serializer reached through
 * Companion.serializer(). The serializers for the two list fields come from lazySerializers,
 * indexed by descriptor position, and childSerializers, deserialize and serialize all read the
 * same slots. Decoding collects a bit mask of the elements seen and passes it to a mask
 * constructor that requires the first three and turns a missing lists into an empty list. Encoding
 * omits lists when it is empty.
 */
package com.tordetra.dnsspeedtest.export;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.GeneratedCode;
import unnamed.LazyValueFactory;

public final class DnsProvidersExportData {
    /**
     * Slots match descriptor indices 0 to 3. The two string fields need no entry and stay null,
     * while slots 2 and 3 hold the serializers for providers and lists, built on first use.
     * PUBLICATION mode lets concurrent first calls each run the factory but publishes only one
     * result.
     */
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 17)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 18))};
    public static final Companion Companion = new Companion();

    public final String exportDate;

    public final String appVersion;

    /**
     * providers, at index 2, is required on decode; lists, at index 3, is optional and defaults to
     * an empty list.
     */
    public final List providers;

    public final List lists;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Four elements, with only lists marked optional; the mask constructor's check of bits
            // 0 to 2 mirrors this.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.export.DnsProvidersExportData", instance, 4);
            builder.addElement("exportDate", false);
            builder.addElement("appVersion", false);
            builder.addElement("providers", false);
            builder.addElement("lists", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy lazy;
            Lazy lazy2;
            // getValue creates the lazy serializer on first use and returns the stored one on
            // later calls.
            lazy = DnsProvidersExportData.lazySerializers[2];
            KSerializer value = (KSerializer) lazy.getValue();
            lazy2 = DnsProvidersExportData.lazySerializers[3];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, value, (KSerializer) lazy2.getValue()};
        }

        @Override
        public final DnsProvidersExportData deserialize(Decoder decoder) {
            Lazy lazy;
            Lazy lazy2;
            CompositeDecoder decodeScope = decoder.beginStructure(descriptor);
            int i = 1;
            int mask = 0;
            String exportDate = null;
            List lists = null;
            List providers = null;
            String appVersion = null;
            while (i != 0) {
                int index = decodeScope.decodeElementIndex(descriptor);
                // Each field read sets bit 1 << index in mask. An index other than 0 to 3 goes to
                // UnknownFieldException, and -1 ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        mask |= 1;
                        // A repeated key overwrites the earlier value; the mask bit is just set
                        // again.
                        exportDate = decodeScope.decodeStringElement(descriptor, 0);
                    } else if (index != 1) {
                        if (index == 2) {
                            mask |= 4;
                            lazy2 = DnsProvidersExportData.lazySerializers[2];
                            // Reads providers with the lazily built serializer from slot 2, the
                            // same one childSerializers and serialize use.
                            providers = decodeScope.decodeSerializableElement(descriptor, 2, (KSerializer) lazy2.getValue(), providers);
                        } else {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            mask |= 8;
                            lazy = DnsProvidersExportData.lazySerializers[3];
                            lists = decodeScope.decodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), lists);
                        }
                    } else {
                        mask |= 2;
                        appVersion = decodeScope.decodeStringElement(descriptor, 1);
                    }
                } else {
                    i = 0;
                }
            }
            decodeScope.endStructure(descriptor);
            // For example, input with exportDate and providers but no appVersion gives mask 5; 5 &
            // 7 is not 7, so the mask constructor throws a missing-field exception.
            return new DnsProvidersExportData(mask, exportDate, appVersion, providers, lists);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DnsProvidersExportData dnsProvidersExportData) {
            Lazy lazy;
            Lazy lazy2;
            CompositeEncoder encodeScope = encoder.beginStructure(descriptor);
            String exportDate = dnsProvidersExportData.exportDate;
            List lists = dnsProvidersExportData.lists;
            // exportDate, appVersion and providers are written every time, in index order;
            // providers is written even when empty.
            encodeScope.encodeStringElement(descriptor, 0, exportDate);
            encodeScope.encodeStringElement(descriptor, 1, dnsProvidersExportData.appVersion);
            lazy2 = DnsProvidersExportData.lazySerializers[2];
            encodeScope.encodeSerializableElement(descriptor, 2, (KSerializer) lazy2.getValue(), dnsProvidersExportData.providers);
            // The lists are only written when not empty
            if (encodeScope.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(lists, CollectionsKt.emptyList())) {
                lazy = DnsProvidersExportData.lazySerializers[3];
                encodeScope.encodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), lists);
            }
            encodeScope.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DnsProvidersExportData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Stores the four values as given; unlike the mask constructor, it applies no empty default to
     * lists.
     */
    public DnsProvidersExportData(String exportDate, String appVersion, List providers, List lists) {
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.providers = providers;
        this.lists = lists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsProvidersExportData)) {
            return false;
        }
        DnsProvidersExportData dnsProvidersExportData = (DnsProvidersExportData) other;
        return Intrinsics.areEqual(this.exportDate, dnsProvidersExportData.exportDate) && Intrinsics.areEqual(this.appVersion, dnsProvidersExportData.appVersion) && Intrinsics.areEqual(this.providers, dnsProvidersExportData.providers) && Intrinsics.areEqual(this.lists, dnsProvidersExportData.lists);
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with multiplier 31, in the same order equals compares them.
        return (((((this.exportDate.hashCode() * 31) + this.appVersion.hashCode()) * 31) + this.providers.hashCode()) * 31) + this.lists.hashCode();
    }

    @Override
    public final String toString() {
        return "DnsProvidersExportData(exportDate=" + this.exportDate + ", appVersion=" + this.appVersion + ", providers=" + this.providers + ", lists=" + this.lists + ")";
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input
    public DnsProvidersExportData(int mask, String exportDate, String appVersion, List providers, List lists) {
        // 7 covers bits 0 to 2 (exportDate, appVersion and providers); bit 8 for lists is masked
        // off because that element is optional.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null stops construction with a
            // NullPointerException.
            throw null;
        }
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.providers = providers;
        if ((mask & 8) == 0) {
            // A missing lists becomes emptyList(), so re-encoding the decoded object omits the key
            // again.
            this.lists = CollectionsKt.emptyList();
        } else {
            this.lists = lists;
        }
    }
}
