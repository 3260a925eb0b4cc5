/*
 * Wraps a list of providers with an export date and an app version string, and converts the bundle
 * to and from a structured format. The three elements are exportDate, appVersion and providers, at
 * indices 0, 1 and 2. The strings use the plain string serializer, and the list uses the
 * serializer held in slot 2 of the static childSerializers array. deserialize marks each decoded
 * element in a bit mask that the bitmask constructor checks, and serialize writes the three
 * elements back in index order.
 */
package com.tordetra.dnsspeedtest.ui.utils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.DecodingErrors;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.ListSerializerFactory;
import unnamed.ObjectChecks;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

// Combined export data for saving and loading all providers
public final class ExportManager$DnsProvidersExportData {

    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots indexed like the descriptor. The two string elements have null
     * slots, and only slot 2, the providers list, holds a value. childSerializers, deserialize and
     * serialize all read that value through getValue().
     */
    public static final LazyValue[] childSerializers = {null, null, LazyFactory.create(2, new ListSerializerFactory(14))};
    public final String appVersion;
    public final String exportDate;
    public final List providers;

    /**
     * Bitmask constructor used by deserialize. Bits 1, 2 and 4 stand for exportDate, appVersion
     * and providers, and the object is built only when seenFields & 7 equals 7. For example, input
     * without appVersion gives seenFields = 1 | 4 = 5, so the check fails and the missing-field
     * error is raised.
     */
    public ExportManager$DnsProvidersExportData(int seenFields, String exportDate, String appVersion, List providers) {
        // All three fields are required
        if (7 != (seenFields & 7)) {
            // Raises the missing-field error against this class's descriptor; the throw below
            // keeps a partly filled object from being returned.
            SerializerUtils.throwMissingFields(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.providers = providers;
    }

    /**
     * Code-side constructor; it stores the given ArrayList directly in the List field, with no
     * presence check and no copy.
     */
    public ExportManager$DnsProvidersExportData(String exportDate, String appVersion, ArrayList providers) {
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.providers = providers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportManager$DnsProvidersExportData)) {
            return false;
        }
        ExportManager$DnsProvidersExportData export = (ExportManager$DnsProvidersExportData) obj;
        if (!ObjectChecks.areEqual(this.exportDate, export.exportDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.appVersion, export.appVersion)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.providers, export.providers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The exportDate hash times 31 is folded with appVersion, and the providers list hash is
        // added last without a further multiply.
        int hashCode = DataClassHelpers.hashStep(this.exportDate.hashCode() * 31, this.appVersion, 31);
        return this.providers.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Produces DnsProvidersExportData(exportDate=…, appVersion=…, providers=…), with the list
        // shown through its own toString.
        StringBuilder builder = DataClassHelpers.startBuilder("DnsProvidersExportData(exportDate=", this.exportDate, ", appVersion=", this.appVersion, ", providers=");
        builder.append(this.providers);
        builder.append(")");
        return builder.toString();
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedTypeSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, whose order sets the indices used by deserialize, serialize and the
            // constructor's mask of 7.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.tordetra.dnsspeedtest.ui.utils.ExportManager.DnsProvidersExportData", INSTANCE, 3);
            generatedDescriptor.addElement("exportDate", false);
            generatedDescriptor.addElement("appVersion", false);
            generatedDescriptor.addElement("providers", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order: two plain strings, then the list serializer
            // taken from shared slot 2.
            LazyValue[] lazySerializers = ExportManager$DnsProvidersExportData.childSerializers;
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue()};
        }

        @Override
        public final ExportManager$DnsProvidersExportData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Loops until decodeElementIndex reports -1, setting bit 1 << index for each element
            // read. An unknown index ends with return null after unknownIndex, and the
            // constructor's mask check decides whether the input is complete.
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ExportManager$DnsProvidersExportData.childSerializers;
            int seenFields = 0;
            String appVersion = null;
            boolean reading = true;
            String exportDate = null;
            List list = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                DecodingErrors.unknownIndex(index);
                                return null;
                            }
                            // The current list, null on first sight, is passed as the previous
                            // value, so the list serializer gets the earlier result if providers
                            // appears again.
                            list = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
                            seenFields |= 4;
                        } else {
                            appVersion = composite.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        exportDate = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ExportManager$DnsProvidersExportData(seenFields, exportDate, appVersion, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExportManager$DnsProvidersExportData export) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ExportManager$DnsProvidersExportData.childSerializers;
            composite.encodeStringElement(serialDescriptor, 0, export.exportDate);
            composite.encodeStringElement(serialDescriptor, 1, export.appVersion);
            // Writes the providers list through the same slot-2 serializer that deserialize reads
            // with, so both directions share one element format.
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), export.providers);
            composite.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExportManager$DnsProvidersExportData) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
