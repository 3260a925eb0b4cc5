/*
 * Bundles test results with an export date, an app version and an optional comment, and converts
 * the bundle to and from a structured format. The descriptor order exportDate, appVersion,
 * customComment, results fixes indices 0 to 3 for reading and writing, which differs from the
 * order in which the fields are declared. deserialize marks each element it reads in a bit mask.
 * The bitmask constructor requires all four bits, so the decoder must deliver even the nullable
 * comment, if only as null. serialize writes the four elements in index order, the comment through
 * a nullable string path and the list through the serializer in slot 3.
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

// Export data for test results
public final class ExportManager$ExportData {

    public static final Companion Companion = new Companion();
    /**
     * Slots match the descriptor indices; only slot 3, the results list, holds a value, and every
     * use reads it via getValue().
     */
    public static final LazyValue[] childSerializers = {null, null, null, LazyFactory.create(2, new ListSerializerFactory(15))};
    public final String appVersion;
    public final String customComment;
    public final String exportDate;
    public final List results;

    /**
     * Used by deserialize: seenFields has bit 1 << index for each element read, and 15 covers
     * indices 0 to 3. Input without customComment gives seenFields = 1 | 2 | 8 = 11 and fails the
     * check, even though the field accepts null.
     */
    public ExportManager$ExportData(int seenFields, String exportDate, String appVersion, String customComment, List results) {
        // All four fields are required
        if (15 != (seenFields & 15)) {
            // Raises the missing-field error for this descriptor; the throw that follows keeps the
            // constructor from completing with partial data.
            SerializerUtils.throwMissingFields(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.customComment = customComment;
        this.results = results;
    }

    /**
     * Code-side constructor with no presence check; customComment may be null here, and results is
     * stored as the given ArrayList itself.
     */
    public ExportManager$ExportData(String exportDate, String appVersion, String customComment, ArrayList results) {
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.customComment = customComment;
        this.results = results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportManager$ExportData)) {
            return false;
        }
        ExportManager$ExportData export = (ExportManager$ExportData) obj;
        if (!ObjectChecks.areEqual(this.exportDate, export.exportDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.appVersion, export.appVersion)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.customComment, export.customComment)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.results, export.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = DataClassHelpers.hashStep(this.exportDate.hashCode() * 31, this.appVersion, 31);
        String customCommentValue = this.customComment;
        // A null customComment contributes 0 before the multiply, so the hash is defined whether
        // or not a comment was given. With a null comment this step reduces to hashCode * 31.
        int h = (hashCode + (customCommentValue == null ? 0 : customCommentValue.hashCode())) * 31;
        return this.results.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Output reads ExportData(exportDate=…, appVersion=…, customComment=…, results=…);
        // StringBuilder.append prints a null comment as the text null.
        StringBuilder builder = DataClassHelpers.startBuilder("ExportData(exportDate=", this.exportDate, ", appVersion=", this.appVersion, ", customComment=");
        builder.append(this.customComment);
        builder.append(", results=");
        builder.append(this.results);
        builder.append(")");
        return builder.toString();
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedTypeSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This registration order, not the field declaration order, sets indices 0 to 3 and
            // the bit each element sets in deserialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.tordetra.dnsspeedtest.ui.utils.ExportManager.ExportData", INSTANCE, 4);
            generatedDescriptor.addElement("exportDate", false);
            generatedDescriptor.addElement("appVersion", false);
            generatedDescriptor.addElement("customComment", false);
            generatedDescriptor.addElement("results", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = ExportManager$ExportData.childSerializers;
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            // customComment is wrapped as nullable so it may carry null; the other two strings are
            // plain, and results uses the list serializer from slot 3.
            return new KSerializer[]{stringSerializer, stringSerializer, SerializerUtils.nullable(stringSerializer), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final ExportManager$ExportData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Reads until -1, setting one bit per element index. Index 2 goes through the nullable
            // decoder, so an explicit null is accepted and still counts as present. An unknown
            // index returns null after unknownIndex.
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ExportManager$ExportData.childSerializers;
            String customComment = null;
            boolean reading = true;
            String exportDate = null;
            String appVersion = null;
            List list = null;
            int seenFields = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    DecodingErrors.unknownIndex(index);
                                    return null;
                                }
                                // Passes the current list as the previous value, the same way the
                                // providers export does, so a repeated results element is decoded
                                // with the earlier list at hand.
                                list = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                                seenFields |= 8;
                            } else {
                                customComment = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringTypeSerializer.INSTANCE, customComment);
                                seenFields |= 4;
                            }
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
            return new ExportManager$ExportData(seenFields, exportDate, appVersion, customComment, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExportManager$ExportData export) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ExportManager$ExportData.childSerializers;
            composite.encodeStringElement(serialDescriptor, 0, export.exportDate);
            composite.encodeStringElement(serialDescriptor, 1, export.appVersion);
            // The comment goes through the nullable encoding path because it may be null; the
            // other three elements use non-null paths.
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringTypeSerializer.INSTANCE, export.customComment);
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), export.results);
            composite.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExportManager$ExportData) obj);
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
