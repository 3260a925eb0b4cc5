/*
 * Holds one export of results (export date, app version, a comment that may be null, and a results
 * list) with its own kotlinx.serialization serializer reached through Companion.serializer().
 * Descriptor indices 0 to 3 fix the order used by childSerializers, deserialize and serialize, and
 * the results serializer is created lazily in lazySerializers slot 3. Unlike the other export
 * types here, every element is required: the mask constructor fails unless all four were read, and
 * serialize always writes all four.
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
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.GeneratedCode;
import unnamed.LazyValueFactory;

public final class ExportData {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3, for results, needs a lazily built serializer; slots 0 to 2 stay null because
     * their strings use StringSerializer directly.
     */
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 23))};

    public final String exportDate;

    public final String appVersion;

    /**
     * customComment may be null but must still appear in the input, because its element is not
     * optional.
     */
    public final String customComment;

    public final List results;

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
            // All four addElement calls pass false, so no element may be omitted from the input.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.export.ExportData", instance, 4);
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
            // Slot 2 is built from getNullable so that customComment can decode as null.
            // The order must match the descriptor indices.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazy.getValue()};
        }

        @Override
        public final ExportData deserialize(Decoder decoder) {
            Lazy lazy;
            CompositeDecoder decodeScope = decoder.beginStructure(descriptor);
            int i = 1;
            int mask = 0;
            String exportDate = null;
            String appVersion = null;
            String customComment = null;
            List results = null;
            // Each index read sets bit 1 << index, -1 ends the loop, and any index above 3 throws
            // UnknownFieldException.
            while (i != 0) {
                int index = decodeScope.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        mask |= 1;
                        exportDate = decodeScope.decodeStringElement(descriptor, 0);
                    } else if (index == 1) {
                        mask |= 2;
                        appVersion = decodeScope.decodeStringElement(descriptor, 1);
                    } else if (index == 2) {
                        mask |= 4;
                        // A null in the input is read as null and still sets bit 4, so it
                        // satisfies the required-field check.
                        customComment = decodeScope.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customComment);
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        mask |= 8;
                        lazy = ExportData.lazySerializers[3];
                        // Reads results with the lazily built serializer from slot 3, the same one
                        // used by childSerializers and serialize.
                        results = decodeScope.decodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), results);
                    }
                } else {
                    i = 0;
                }
            }
            decodeScope.endStructure(descriptor);
            // For example, if only results is missing, mask is 7; 7 & 15 is not 15, so
            // construction throws a missing-field exception.
            return new ExportData(mask, exportDate, appVersion, customComment, results);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExportData exportData) {
            Lazy lazy;
            CompositeEncoder encodeScope = encoder.beginStructure(descriptor);
            encodeScope.encodeStringElement(descriptor, 0, exportData.exportDate);
            encodeScope.encodeStringElement(descriptor, 1, exportData.appVersion);
            // customComment is written even when null, so its key is always present in the output.
            encodeScope.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, exportData.customComment);
            lazy = ExportData.lazySerializers[3];
            // results is written unconditionally, since the element has no default to skip.
            encodeScope.encodeSerializableElement(descriptor, 3, (KSerializer) lazy.getValue(), exportData.results);
            encodeScope.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExportData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Stores the four values as given, with no checks.
     */
    public ExportData(String exportDate, String appVersion, String customComment, List results) {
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
        // Value equality over all four fields; areEqual treats two null comments as equal.
        return Intrinsics.areEqual(this.exportDate, exportData.exportDate) && Intrinsics.areEqual(this.appVersion, exportData.appVersion) && Intrinsics.areEqual(this.customComment, exportData.customComment) && Intrinsics.areEqual(this.results, exportData.results);
    }

    @Override
    public final int hashCode() {
        int iCombine = ((this.exportDate.hashCode() * 31) + this.appVersion.hashCode()) * 31;
        // A null customComment contributes 0 to the hash, and results is added last.
        String str = this.customComment;
        return ((iCombine + (str == null ? 0 : str.hashCode())) * 31) + this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportData(exportDate=" + this.exportDate + ", appVersion=" + this.appVersion + ", customComment=" + this.customComment + ", results=" + this.results + ")";
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input
    public ExportData(int mask, String exportDate, String appVersion, String customComment, List results) {
        // 15 covers bits 0 to 3, all four elements, so any missing key fails here.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null stops construction with a
            // NullPointerException.
            throw null;
        }
        this.exportDate = exportDate;
        this.appVersion = appVersion;
        // No defaults are applied, because every element is required.
        this.customComment = customComment;
        this.results = results;
    }
}
