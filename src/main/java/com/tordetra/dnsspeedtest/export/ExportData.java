package com.tordetra.dnsspeedtest.export;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHolder;
import unnamed.ClassDescriptorBuilder;
import unnamed.CommonUtils2;
import unnamed.ComponentFactory;
import unnamed.DecodeScope;
import unnamed.EncodeScope;
import unnamed.GeneratedMarker;
import unnamed.Lazy;
import unnamed.LazyValueFactory;
import unnamed.ObjectEquality;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.Utils;

/**
 * Export of results with the export date, app version and an optional comment. All four elements
 * are required in serialized input.
 */
public final class ExportData {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3 ("results") needs a serializer, which is created lazily on first use. The other
     * slots are plain or nullable strings built in childSerializers.
     */
    public static final Lazy[] lazySerializers = {null, null, null, Utils.lazyOf(2, new LazyValueFactory((byte) 23))};

    public final String exportDate;

    public final String appVersion;

    public final String customComment;

    public final List results;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements Serializer {
        private static final SerialDescriptor descriptor;

        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // All four elements are marked required. A customComment key must therefore be present
            // in input even when its value is null.
            ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.tordetra.dnsspeedtest.export.ExportData", instance, 4);
            builder.addElement("exportDate", false);
            builder.addElement("appVersion", false);
            builder.addElement("customComment", false);
            builder.addElement("results", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy lazy;
            lazy = ExportData.lazySerializers[3];
            // Slot 2 is built from AppHolder.nullable so that customComment can decode as null.
            // The order must match the descriptor indices.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppHolder.nullable(StringSerializer.INSTANCE), (KSerializer) lazy.getValue()};
        }

        @Override
        public final ExportData deserialize(Decoder decoder) {
            Lazy lazy;
            DecodeScope decodeScope = decoder.beginStructure(descriptor);
            int i = 1;
            int mask = 0;
            String exportDate = null;
            String appVersion = null;
            String customComment = null;
            List results = null;
            while (i != 0) {
                int index = decodeScope.elementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        mask |= 1;
                        exportDate = decodeScope.decodeString(descriptor, 0);
                    } else if (index == 1) {
                        mask |= 2;
                        appVersion = decodeScope.decodeString(descriptor, 1);
                    } else if (index == 2) {
                        mask |= 4;
                        // The value decoded so far is passed back in, and null is a valid result.
                        customComment = (String) decodeScope.decodeNullableSerializable(descriptor, 2, StringSerializer.INSTANCE, customComment);
                    } else {
                        if (index != 3) {
                            ComponentFactory.throwIndexed(index);
                            return null;
                        }
                        mask |= 8;
                        lazy = ExportData.lazySerializers[3];
                        results = (List) decodeScope.decodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), results);
                    }
                } else {
                    i = 0;
                }
            }
            decodeScope.endStructure(descriptor);
            return new ExportData(mask, exportDate, appVersion, customComment, results);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExportData exportData) {
            Lazy lazy;
            EncodeScope encodeScope = encoder.beginStructure(descriptor);
            encodeScope.encodeString(descriptor, 0, exportData.exportDate);
            encodeScope.encodeString(descriptor, 1, exportData.appVersion);
            // customComment is always written, null included, which keeps output readable by the
            // strict presence check on decode.
            encodeScope.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, exportData.customComment);
            lazy = ExportData.lazySerializers[3];
            encodeScope.encodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), exportData.results);
            encodeScope.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExportData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ObjectEquality.EMPTY_SERIALIZERS;
        }
    }

    /**
     * exportDate, appVersion and results must be non-null, because hashCode dereferences them.
     * customComment may be null.
     */
    public ExportData(String exportDate, String appVersion, String customComment, ArrayList results) {
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.customComment = customComment;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportData)) {
            return false;
        }
        ExportData exportData = (ExportData) other;
        return ObjectEquality.equal(this.exportDate, exportData.exportDate) && ObjectEquality.equal(this.appVersion, exportData.appVersion) && ObjectEquality.equal(this.customComment, exportData.customComment) && ObjectEquality.equal(this.results, exportData.results);
    }

    @Override
    public final int hashCode() {
        int iCombine = ((this.exportDate.hashCode() * 31) + this.appVersion.hashCode()) * 31;
        String str = this.customComment;
        // A null customComment contributes 0 instead of being dereferenced.
        return ((iCombine + (str == null ? 0 : str.hashCode())) * 31) + this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportData(exportDate=" + this.exportDate + ", appVersion=" + this.appVersion + ", customComment=" + this.customComment + ", results=" + this.results + ")";
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input
    public ExportData(int mask, String exportDate, String appVersion, String customComment, List results) {
        // 15 covers bits 0 to 3, so every field must appear. For example, missing customComment
        // (bit 2) gives mask 11, and 11 & 15 = 11, which is not 15.
        if (15 != (mask & 15)) {
            CommonUtils2.throwMissingFields(mask, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null stops construction with a
            // NullPointerException.
            throw null;
        }
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        this.customComment = customComment;
        this.results = results;
    }
}
