/*
 * Pairs a required name with an enabled flag that defaults to true, and serializes the pair with
 * kotlinx.serialization so the flag may be left out of the data. The $serializer decodes the two
 * elements into locals and a bitmask. The mask-taking constructor then checks that name was seen
 * and substitutes true for an unseen flag. serialize mirrors this by skipping the flag when it
 * equals the default, unless the encoder asks for defaults. Equality and hashing use both fields.
 */
package com.tordetra.dnsspeedtest.export;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneratedCode;

public final class ServerListExport {
    public static final Companion Companion = new Companion();
    public final String name;
    public final boolean enabled;

    public ServerListExport(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    // Used by the generated serializer; "enabled" falls back to true when it was not decoded.
    public ServerListExport(String name, boolean enabled, int seenMask) {
        // Bit 0 is name, the only required element. Example: data holding only enabled=false gives
        // mask 2, and 2 & 1 = 0, so the missing-field error is raised.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bit 1 is enabled. Example: data holding only name gives mask 1, so enabled becomes true
        // even though the decoded local was false.
        if ((seenMask & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerListExport)) {
            return false;
        }
        ServerListExport export = (ServerListExport) other;
        return Intrinsics.areEqual(this.name, export.name) && this.enabled == export.enabled;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the Boolean hash, matching the fields used in
        // equals. name must be non-null here.
        int nameHash = this.name.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + nameHash;
    }

    @Override
    public final String toString() {
        return "ServerListExport(name=" + this.name + ", enabled=" + this.enabled + ")";
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.export.ServerListExport", INSTANCE, 2);
            generated.addElement("name", false);
            // The true flag marks enabled as optional, which lets decoding finish without it and
            // lets serialize omit it.
            generated.addElement("enabled", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ServerListExport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // This false starting value is never used when the element is absent, because the
            // constructor replaces it with true whenever bit 1 is clear.
            boolean enabled = false;
            String name = null;
            boolean running = true;
            int seenMask = 0;
            while (running) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    enabled = input.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                }
            }
            input.endStructure(descriptor);
            return new ServerListExport(name, enabled, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ServerListExport value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String name = value.name;
            boolean enabled = value.enabled;
            output.encodeStringElement(descriptor, 0, name);
            // The default value (true) is only written when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !enabled) {
                output.encodeBooleanElement(descriptor, 1, enabled);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; values of other types fail the cast.
            serialize(encoder, (ServerListExport) value);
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
