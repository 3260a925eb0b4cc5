/*
 * Holds an immutable set of ad and feature settings and converts it to and from a serialized form
 * through a kotlinx.serialization serializer. The no-argument constructor gives every field its
 * default. The decoder fills a bit mask with one bit per field it read and hands it to the second
 * constructor, which uses defaults for the unset bits. Encoding works the other way: a field equal
 * to its default is left out unless the format asks for defaults. The default values appear in
 * both constructors and in serialize, and all three must agree.
 */
package com.tordetra.dnsspeedtest.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneratedCode;
import unnamed.LocaleCode;
import unnamed.TextBuilders;

/**
 * AppConfig - Serializable app configuration.
 */
public final class AppConfig {

    /**
     * Exposes serializer() so callers can reach the generated serializer from the class without
     * naming the nested type.
     */
    public static final Companion Companion = new Companion();

    // Controls whether ads are shown (Android)
    public final boolean showAdsAndroid;

    // Controls whether ads are shown (iOS)
    public final boolean showAdsIos;

    // Android banner ad unit ID
    public final String androidBannerAdUnitId;

    // iOS banner ad unit ID
    public final String iosBannerAdUnitId;

    // Whether the cache check is enabled
    public final boolean cacheCheckEnabled;

    // Whether stats are enabled
    public final boolean statsEnabled;

    // Cache duration in hours (default: 24 hours)
    public final int cacheHours;

    /**
     * Default constructor with sensible defaults.
     * Ads enabled by default.
     */
    public AppConfig() {
        // These defaults must match those in the mask constructor and in serialize, or a config
        // that round-trips through encoding would change its values.
        this.showAdsAndroid = true;
        this.showAdsIos = true;
        this.androidBannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.iosBannerAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        this.cacheCheckEnabled = true;
        this.statsEnabled = true;
        this.cacheHours = 24;  // Default to 24 hours
    }

    /**
     * Constructor used by the serializer; bits of mask mark the fields that were present,
     * missing fields take their defaults.
     */
    public AppConfig(
            int mask,
            boolean showAdsAndroid,
            boolean showAdsIos,
            String androidBannerAdUnitId,
            String iosBannerAdUnitId,
            boolean cacheCheckEnabled,
            boolean statsEnabled,
            int cacheHours
    ) {
        // Bit n of mask matches element index n in the descriptor: 1 is showAdsAndroid, 2 is
        // showAdsIos, 4 is the Android unit ID, and so on up to 0x40 for cacheHours. For example,
        // mask 0x44 takes androidBannerAdUnitId and cacheHours from the arguments and gives the
        // other five fields their defaults, while mask 0 yields the same values as the no-argument
        // constructor.
        if ((mask & 1) == 0) {
            this.showAdsAndroid = true;
        } else {
            this.showAdsAndroid = showAdsAndroid;
        }
        if ((mask & 2) == 0) {
            this.showAdsIos = true;
        } else {
            this.showAdsIos = showAdsIos;
        }
        if ((mask & 4) == 0) {
            this.androidBannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
        } else {
            this.androidBannerAdUnitId = androidBannerAdUnitId;
        }
        if ((mask & 8) == 0) {
            this.iosBannerAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        } else {
            this.iosBannerAdUnitId = iosBannerAdUnitId;
        }
        if ((mask & 0x10) == 0) {
            this.cacheCheckEnabled = true;
        } else {
            this.cacheCheckEnabled = cacheCheckEnabled;
        }
        if ((mask & 0x20) == 0) {
            this.statsEnabled = true;
        } else {
            this.statsEnabled = statsEnabled;
        }
        // The early return skips the last assignment, so the final field cacheHours is assigned
        // exactly once on either path.
        if ((mask & 0x40) == 0) {
            this.cacheHours = 24;
            return;
        }
        this.cacheHours = cacheHours;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfig)) {
            return false;
        }
        AppConfig config = (AppConfig) o;
        if (showAdsAndroid != config.showAdsAndroid) {
            return false;
        }
        if (showAdsIos != config.showAdsIos) {
            return false;
        }
        if (!Intrinsics.areEqual(androidBannerAdUnitId, config.androidBannerAdUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(iosBannerAdUnitId, config.iosBannerAdUnitId)) {
            return false;
        }
        if (cacheCheckEnabled != config.cacheCheckEnabled) {
            return false;
        }
        if (statsEnabled != config.statsEnabled) {
            return false;
        }
        return cacheHours == config.cacheHours;
    }

    @Override
    public final int hashCode() {
        int hash = LocaleCode.hashBoolean(LocaleCode.hashBoolean(LocaleCode.hashString(LocaleCode.hashString(LocaleCode.hashBoolean(Boolean.hashCode(showAdsAndroid) * 31, 31, showAdsIos), androidBannerAdUnitId, 31), iosBannerAdUnitId, 31), 31, cacheCheckEnabled), 31, statsEnabled);
        return Integer.hashCode(cacheHours) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppConfig(showAdsAndroid=");
        builder.append(showAdsAndroid);
        builder.append(", showAdsIos=");
        builder.append(showAdsIos);
        builder.append(", androidBannerAdUnitId=");
        TextBuilders.appendPair(builder, androidBannerAdUnitId, ", iosBannerAdUnitId=", iosBannerAdUnitId, ", cacheCheckEnabled=");
        StringBuilder tail = builder.append(cacheCheckEnabled).append(", statsEnabled=").append(statsEnabled).append(", cacheHours=");
        return TextBuilders.finish(cacheHours, ")", tail);
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.config.AppConfig", INSTANCE, 7);
            // The true argument marks each element as optional, so the input may leave out any
            // field and the decoder then falls back to that field's default.
            generated.addElement("showAdsAndroid", true);
            generated.addElement("showAdsIos", true);
            generated.addElement("androidBannerAdUnitId", true);
            generated.addElement("iosBannerAdUnitId", true);
            generated.addElement("cacheCheckEnabled", true);
            generated.addElement("statsEnabled", true);
            generated.addElement("cacheHours", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one serializer per element index in descriptor order: booleans at 0, 1, 4 and
            // 5, strings at 2 and 3, and an int at 6.
            KSerializer[] serializers = new KSerializer[7];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = booleanSerializer;
            serializers[3] = serializers[2] = StringSerializer.INSTANCE;
            serializers[4] = booleanSerializer;
            serializers[5] = booleanSerializer;
            serializers[6] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final AppConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            boolean showAdsAndroid = false;
            boolean showAdsIos = false;
            boolean cacheCheckEnabled = false;
            boolean statsEnabled = false;
            int cacheHours = 0;
            String androidBannerAdUnitId = null;
            String iosBannerAdUnitId = null;
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain, so the loop ends and
                    // endStructure is called.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // If an element appears twice, the later value wins and the same bit is
                        // set again.
                        showAdsAndroid = structure.decodeBooleanElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        showAdsIos = structure.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        androidBannerAdUnitId = structure.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        iosBannerAdUnitId = structure.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        cacheCheckEnabled = structure.decodeBooleanElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        statsEnabled = structure.decodeBooleanElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        cacheHours = structure.decodeIntElement(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    // An index outside 0 to 6 is an unknown field.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(descriptor);
            return new AppConfig(mask, showAdsAndroid, showAdsIos, androidBannerAdUnitId, iosBannerAdUnitId, cacheCheckEnabled, statsEnabled, cacheHours);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes an element only when the format asks for defaults or when the value differs from
         * its default. For example, showAdsAndroid true is skipped while false is written, and
         * cacheHours 24 is skipped while 12 is written. A decoder then restores the skipped values
         * through the mask constructor.
         */
        public final void serialize(Encoder encoder, AppConfig config) {
            int cacheHours = config.cacheHours;
            boolean statsEnabled = config.statsEnabled;
            boolean cacheCheckEnabled = config.cacheCheckEnabled;
            String iosBannerAdUnitId = config.iosBannerAdUnitId;
            String androidBannerAdUnitId = config.androidBannerAdUnitId;
            boolean showAdsIos = config.showAdsIos;
            boolean showAdsAndroid = config.showAdsAndroid;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            if (structure.shouldEncodeElementDefault(descriptor, 0) || !showAdsAndroid) {
                structure.encodeBooleanElement(descriptor, 0, showAdsAndroid);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || !showAdsIos) {
                structure.encodeBooleanElement(descriptor, 1, showAdsIos);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(androidBannerAdUnitId, "ca-app-pub-0000000000000000/0000000000")) {
                structure.encodeStringElement(descriptor, 2, androidBannerAdUnitId);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(iosBannerAdUnitId, "ca-app-pub-0000000000000000/1111111111")) {
                structure.encodeStringElement(descriptor, 3, iosBannerAdUnitId);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 4) || !cacheCheckEnabled) {
                structure.encodeBooleanElement(descriptor, 4, cacheCheckEnabled);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 5) || !statsEnabled) {
                structure.encodeBooleanElement(descriptor, 5, statsEnabled);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 6) || cacheHours != 24) {
                structure.encodeIntElement(descriptor, 6, cacheHours);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppConfig) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
