/*
 * Holds one provider's test outcome as an immutable value with nine public fields and converts it
 * to and from kotlinx.serialization formats. The $serializer singleton describes the fields as
 * elements 0 to 8 in declaration order. Its serialize method writes them in that order. Its
 * deserialize method collects them in any order into locals plus a bitmask, which the mask-taking
 * constructor checks before building the object. Equality, hashing and toString cover all nine
 * fields, and Companion.serializer() hands out the same serializer instance to callers that need a
 * KSerializer.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.GeneratedCode;
import unnamed.BuilderUtils;
import unnamed.StringHelpers;

public final class ProviderResult {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String primaryDns;
    public final String secondaryDns;
    public final String type;
    public final String status;
    /**
     * The last four fields are nullable and go through nullable serializers, while the first five
     * are encoded as plain non-null strings.
     */
    public final Float averageLatency;
    public final Integer testCount;
    public final String testDomain;
    public final String queryType;

    // Used by the generated serializer; each bit of seenMask marks a decoded property.
    public ProviderResult(int seenMask, String name, String primaryDns, String secondaryDns, String type, String status,
            Float averageLatency, Integer testCount, String testDomain, String queryType) {
        // 511 covers bits 0 to 8, one per element, because every element is declared required,
        // even the nullable ones. An explicit null still counts as present. Example: input lacking
        // queryType leaves bit 8 clear, so the mask is 255; 255 & 511 = 255, which differs from
        // 511 and raises the missing-field error.
        if (511 != (seenMask & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
        this.type = type;
        this.status = status;
        this.averageLatency = averageLatency;
        this.testCount = testCount;
        this.testDomain = testDomain;
        this.queryType = queryType;
    }

    /**
     * Performs no checks, so callers must pass non-null values for the first five strings.
     * serialize encodes those five as non-null strings, and hashCode dereferences name.
     */
    public ProviderResult(String name, String primaryDns, String secondaryDns, String type, String status,
            Float averageLatency, Integer testCount, String testDomain, String queryType) {
        this.name = name;
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
        this.type = type;
        this.status = status;
        this.averageLatency = averageLatency;
        this.testCount = testCount;
        this.testDomain = testDomain;
        this.queryType = queryType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderResult)) {
            return false;
        }
        ProviderResult providerResult = (ProviderResult) other;
        // Compares all nine fields with null-aware equality, so two results match only when every
        // field is equal, with two nulls counting as equal. Float values compare through
        // Float.equals.
        return Intrinsics.areEqual(this.name, providerResult.name) && Intrinsics.areEqual(this.primaryDns, providerResult.primaryDns) && Intrinsics.areEqual(this.secondaryDns, providerResult.secondaryDns) && Intrinsics.areEqual(this.type, providerResult.type) && Intrinsics.areEqual(this.status, providerResult.status) && Intrinsics.areEqual(this.averageLatency, providerResult.averageLatency) && Intrinsics.areEqual(this.testCount, providerResult.testCount) && Intrinsics.areEqual(this.testDomain, providerResult.testDomain) && Intrinsics.areEqual(this.queryType, providerResult.queryType);
    }

    @Override
    public final int hashCode() {
        // Folds the five string fields from name onward, passing 31 at each step; name is
        // dereferenced without a null check.
        int base = StringHelpers.hashWith(StringHelpers.hashWith(StringHelpers.hashWith(StringHelpers.hashWith(this.name.hashCode() * 31, this.primaryDns, 31), this.secondaryDns, 31), this.type, 31), this.status, 31);
        Float averageLatency = this.averageLatency;
        // Each nullable field adds 0 when null before the running total is multiplied by 31. The
        // last field, queryType, is added without a final multiply. Every field used here is also
        // compared in equals, so equal objects hash alike.
        int withLatency = (base + (averageLatency == null ? 0 : averageLatency.hashCode())) * 31;
        Integer testCount = this.testCount;
        int withCount = (withLatency + (testCount == null ? 0 : testCount.hashCode())) * 31;
        String testDomain = this.testDomain;
        int withDomain = (withCount + (testDomain == null ? 0 : testDomain.hashCode())) * 31;
        String queryType = this.queryType;
        return withDomain + (queryType != null ? queryType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String primaryDns = this.primaryDns;
        String secondaryDns = this.secondaryDns;
        String type = this.type;
        String status = this.status;
        Float averageLatency = this.averageLatency;
        Integer testCount = this.testCount;
        String testDomain = this.testDomain;
        String queryType = this.queryType;
        // Produces text of the form ProviderResult(name=a, primaryDns=b, ..., queryType=q). Fields
        // passed straight to StringBuilder.append print as null when null.
        StringBuilder builder = StringHelpers.startBuilder("ProviderResult(name=", name, ", primaryDns=", primaryDns, ", secondaryDns=");
        BuilderUtils.appendAll(builder, secondaryDns, ", type=", type, ", status=");
        builder.append(status);
        builder.append(", averageLatency=");
        builder.append(averageLatency);
        builder.append(", testCount=");
        builder.append(testCount);
        builder.append(", testDomain=");
        builder.append(testDomain);
        builder.append(", queryType=");
        return StringHelpers.appendAndBuild(builder, queryType, ")");
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the nine elements under the class's full name. The order of addElement
            // calls fixes the element indices used in childSerializers, deserialize and serialize,
            // so all of them must stay in step. The false flag marks each element as required,
            // which is why the constructor demands all nine bits.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.export.ProviderResult", INSTANCE, 9);
            generated.addElement("name", false);
            generated.addElement("primaryDns", false);
            generated.addElement("secondaryDns", false);
            generated.addElement("type", false);
            generated.addElement("status", false);
            generated.addElement("averageLatency", false);
            generated.addElement("testCount", false);
            generated.addElement("testDomain", false);
            generated.addElement("queryType", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index-aligned with the descriptor: elements 0 to 4 use the plain string serializer,
            // and elements 5 to 8 are wrapped with getNullable so they accept and emit null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                    BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProviderResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            String primaryDns = null;
            String secondaryDns = null;
            String type = null;
            String status = null;
            Float averageLatency = null;
            Integer testCount = null;
            String testDomain = null;
            String queryType = null;
            boolean running = true;
            int seenMask = 0;
            // Reads elements in whatever order the decoder reports them until it returns -1 for
            // the end of the structure. Each known index stores its value and sets its own mask
            // bit, and an index outside 0 to 8 throws UnknownFieldException. A repeated element
            // overwrites the earlier value.
            while (running) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        primaryDns = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        secondaryDns = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        type = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        status = input.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The current local is passed as the previous value for the nullable
                        // decode. An explicit null still sets the bit, so it counts as present.
                        averageLatency = input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, averageLatency);
                        seenMask |= 32;
                        break;
                    case 6:
                        testCount = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, testCount);
                        seenMask |= 64;
                        break;
                    case 7:
                        testDomain = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, testDomain);
                        seenMask |= 128;
                        break;
                    case 8:
                        queryType = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, queryType);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built; the constructor then rejects the
            // result if any of the nine bits is missing.
            input.endStructure(descriptor);
            return new ProviderResult(seenMask, name, primaryDns, secondaryDns, type, status, averageLatency, testCount, testDomain, queryType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all nine elements in index order. Nullable ones go through
         * encodeNullableSerializableElement, so a null is handed to the encoder rather than
         * skipped here, and whether it appears in the output depends on the format.
         */
        public final void serialize(Encoder encoder, ProviderResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeStringElement(descriptor, 1, value.primaryDns);
            output.encodeStringElement(descriptor, 2, value.secondaryDns);
            output.encodeStringElement(descriptor, 3, value.type);
            output.encodeStringElement(descriptor, 4, value.status);
            output.encodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, value.averageLatency);
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.testCount);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.testDomain);
            output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.queryType);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ProviderResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return new KSerializer[0];
        }
    }

    public static final class Companion {

        /**
         * Returns the shared singleton rather than building a serializer on each call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
