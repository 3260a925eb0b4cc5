/*
 * Holds an ad display switch and Android and iOS banner ad unit ids as an immutable value, with
 * default strings for any field left out. The nested serializer maps the three properties to
 * element indices 0, 1 and 2. Its deserialize method records which indices arrived in a bitmask,
 * and the four-argument constructor fills defaults for the rest. Its serialize method skips fields
 * that still equal their defaults unless the encoder asks for defaults.
 */
package com.tordetra.dnsspeedtest.ads;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoolSerializer;
import unnamed.Equality;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HashCodes;
import unnamed.KotlinDeprecated;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;

public final class AdsConfig {
    public static final Companion Companion = new Companion();
    public final boolean showAds;
    public final String androidBannerAdUnitId;
    public final String iosBannerAdUnitId;

    public AdsConfig() {
        showAds = true;
        androidBannerAdUnitId = "YOUR_ANDROID_BANNER_AD_UNIT_ID";
        iosBannerAdUnitId = "YOUR_IOS_BANNER_AD_UNIT_ID";
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public AdsConfig(String androidBannerAdUnitId, int seen, String iosBannerAdUnitId, boolean showAds) {
        // Bit 1 stands for showAds, bit 2 for the Android id and bit 4 for the iOS id. With seen =
        // 2 only the Android argument is kept: showAds becomes true and the iOS id its default,
        // whatever was passed for them.
        this.showAds = (seen & 1) == 0 ? true : showAds;
        this.androidBannerAdUnitId = (seen & 2) == 0 ? "YOUR_ANDROID_BANNER_AD_UNIT_ID" : androidBannerAdUnitId;
        if ((seen & 4) == 0) {
            this.iosBannerAdUnitId = "YOUR_IOS_BANNER_AD_UNIT_ID";
            return;
        }
        this.iosBannerAdUnitId = iosBannerAdUnitId;
    }

    /**
     * Compares all three fields. A null or non-AdsConfig argument fails the instanceof check and
     * returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdsConfig)) {
            return false;
        }
        AdsConfig other = (AdsConfig) o;
        if (showAds != other.showAds) {
            return false;
        }
        if (!Equality.areEqual(androidBannerAdUnitId, other.androidBannerAdUnitId)) {
            return false;
        }
        if (!Equality.areEqual(iosBannerAdUnitId, other.iosBannerAdUnitId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares. The hash of showAds times 31 is
        // combined with the Android id by the helper, and the iOS id's hash is added last.
        int result = HashCodes.combine(Boolean.hashCode(this.showAds) * 31, androidBannerAdUnitId, 31);
        return iosBannerAdUnitId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("AdsConfig(showAds=").append(showAds)
                .append(", androidBannerAdUnitId=").append(androidBannerAdUnitId)
                .append(", iosBannerAdUnitId="), iosBannerAdUnitId, ")");
    }

    @KotlinDeprecated
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        /**
         * This must come before the static block, because static initializers run in source order
         * and the descriptor is built with INSTANCE as an argument.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 3 and the order of the addElement calls fix indices 0 to 2, which
            // childSerializers, deserialize and serialize all rely on.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.tordetra.dnsspeedtest.ads.AdsConfig", INSTANCE, 3);
            generatedDescriptor.addElement("showAds", true);
            generatedDescriptor.addElement("androidBannerAdUnitId", true);
            generatedDescriptor.addElement("iosBannerAdUnitId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BoolSerializer.INSTANCE;
            // Slots follow the element indices: a boolean serializer for showAds and the text
            // serializer for both ids, with the chained assignment filling 1 and 2.
            serializers[2] = serializers[1] = TextSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final AdsConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder structure = decoder.b(descriptor);
            // The loop runs until the decoder reports -1. The locals start as false and null, but
            // the constructor replaces them with defaults while their bit in seen is clear.
            int reading = 1;
            int seen = 0;
            boolean showAds = false;
            String androidBannerAdUnitId = null;
            String iosBannerAdUnitId = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                iosBannerAdUnitId = structure.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        androidBannerAdUnitId = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    showAds = structure.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is ended only after the loop has consumed every element. For example,
            // input holding only showAds false gives seen = 1, so both ids come back as their
            // defaults.
            structure.endStructure(descriptor);
            return new AdsConfig(androidBannerAdUnitId, seen, iosBannerAdUnitId, showAds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdsConfig config) {
            String iosBannerAdUnitId = config.iosBannerAdUnitId;
            String androidBannerAdUnitId = config.androidBannerAdUnitId;
            boolean showAds = config.showAds;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder structure = encoder.b(descriptor);
            // A field is written only when the encoder wants defaults or the value differs from
            // its default. An all-default config may therefore encode no elements, and deserialize
            // restores the omitted values.
            if (structure.shouldEncodeDefaults() || !showAds) {
                structure.encodeBooleanElement(descriptor, 0, showAds);
            }
            if (structure.shouldEncodeDefaults() || !Equality.areEqual(androidBannerAdUnitId, "YOUR_ANDROID_BANNER_AD_UNIT_ID")) {
                structure.encodeStringElement(descriptor, 1, androidBannerAdUnitId);
            }
            if (structure.shouldEncodeDefaults() || !Equality.areEqual(iosBannerAdUnitId, "YOUR_IOS_BANNER_AD_UNIT_ID")) {
                structure.encodeStringElement(descriptor, 2, iosBannerAdUnitId);
            }
            structure.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // A non-AdsConfig argument fails this cast with ClassCastException.
            serialize(encoder, (AdsConfig) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // AdsConfig has no type parameters, so there are no per-parameter serializers.
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
