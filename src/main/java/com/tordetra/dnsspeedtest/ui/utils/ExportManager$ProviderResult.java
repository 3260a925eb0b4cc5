/*
 * Records one provider's test outcome and converts it to and from a structured format. It holds
 * the name, primary and secondary servers, type and status, plus optional average latency, test
 * count, test domain and query type. The first five elements are plain strings; the last four are
 * nullable and go through nullable encode and decode paths. deserialize sets one bit per element
 * it reads and hands the mask to the bitmask constructor, which requires all nine elements to be
 * present, nullable ones included. serialize writes all nine in descriptor order, and equals,
 * hashCode and toString cover every field.
 */
package com.tordetra.dnsspeedtest.ui.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderHelpers;
import unnamed.DataClassHelpers;
import unnamed.DecodingErrors;
import unnamed.FloatTypeSerializer;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.IntTypeSerializer;
import unnamed.ObjectChecks;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

/**
 * Value type for a single result row; averageLatency and testCount use the boxed Float and Integer
 * types so they can hold null.
 */
public final class ExportManager$ProviderResult {

    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the descriptor. Indices, bits and
     * serialization follow the constructor parameter order, name through queryType, not this
     * declaration order.
     */
    public final Float averageLatency;
    public final String name;
    public final String primaryDns;
    public final String queryType;
    public final String secondaryDns;
    public final String status;
    public final Integer testCount;
    public final String testDomain;
    public final String type;

    /**
     * Bitmask constructor for deserialize: each element sets bit 1 << index for indices 0 to 8, so
     * 511 is the full set. Input with every element except queryType gives seenFields = 511 - 256
     * = 255 and is rejected, even though queryType itself may be null.
     */
    public ExportManager$ProviderResult(int seenFields, String name, String primaryDns, String secondaryDns, String type, String status, Float averageLatency, Integer testCount, String testDomain, String queryType) {
        // All nine fields are required
        if (511 != (seenFields & 511)) {
            // Raises the missing-field error for this descriptor; the throw after it keeps the
            // constructor from finishing with partial data.
            SerializerUtils.throwMissingFields(seenFields, 511, $serializer.INSTANCE.getDescriptor());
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
     * Code-side constructor; the last four arguments may be null, and nothing is checked or
     * converted before assignment.
     */
    public ExportManager$ProviderResult(String name, String primaryDns, String secondaryDns, String type, String status, Float averageLatency, Integer testCount, String testDomain, String queryType) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportManager$ProviderResult)) {
            return false;
        }
        ExportManager$ProviderResult result = (ExportManager$ProviderResult) obj;
        if (!ObjectChecks.areEqual(this.name, result.name)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.primaryDns, result.primaryDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.secondaryDns, result.secondaryDns)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.type, result.type)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.status, result.status)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.averageLatency, result.averageLatency)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.testCount, result.testCount)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.testDomain, result.testDomain)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.queryType, result.queryType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first five string fields are folded with multiplier 31, starting from name's hash
        // times 31; the four nullable fields follow inline below.
        int hashCode = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(this.name.hashCode() * 31, this.primaryDns, 31), this.secondaryDns, 31), this.type, 31), this.status, 31);
        Float value = this.averageLatency;
        // Each nullable step computes (previous + hash, or 0 when null) * 31, with int overflow
        // wrapping. If averageLatency, testCount and testDomain are all null, h2 becomes hashCode
        // * 31 * 31 * 31. queryType's hash, or 0, is then added last without a multiply.
        int h = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        Integer count = this.testCount;
        int h1 = (h + (count == null ? 0 : count.hashCode())) * 31;
        String domain = this.testDomain;
        int h2 = (h1 + (domain == null ? 0 : domain.hashCode())) * 31;
        String query = this.queryType;
        return h2 + (query != null ? query.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces ProviderResult(name=…, …, queryType=…); a null optional value is printed as the
        // text null by StringBuilder.append.
        StringBuilder builder = DataClassHelpers.startBuilder("ProviderResult(name=", this.name, ", primaryDns=", this.primaryDns, ", secondaryDns=");
        BuilderHelpers.appendPairs(builder, this.secondaryDns, ", type=", this.type, ", status=");
        builder.append(this.status);
        builder.append(", averageLatency=");
        builder.append(this.averageLatency);
        builder.append(", testCount=");
        builder.append(this.testCount);
        builder.append(", testDomain=");
        builder.append(this.testDomain);
        builder.append(", queryType=");
        return DataClassHelpers.appendAndBuild(builder, this.queryType, ")");
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedTypeSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements in constructor order; their positions are the indices used by
            // deserialize's switch, by serialize's calls and by the 511 mask.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.tordetra.dnsspeedtest.ui.utils.ExportManager.ProviderResult", INSTANCE, 9);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("primaryDns", false);
            generatedDescriptor.addElement("secondaryDns", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("averageLatency", false);
            generatedDescriptor.addElement("testCount", false);
            generatedDescriptor.addElement("testDomain", false);
            generatedDescriptor.addElement("queryType", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            // Indices 5 to 8 are wrapped as nullable, matching the nullable decode and encode
            // calls used for them; indices 0 to 4 are plain strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, SerializerUtils.nullable(FloatTypeSerializer.INSTANCE), SerializerUtils.nullable(IntTypeSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer)};
        }

        @Override
        public final ExportManager$ProviderResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            String name = null;
            boolean reading = true;
            String primaryDns = null;
            String secondaryDns = null;
            String type = null;
            String status = null;
            Float averageLatency = null;
            Integer testCount = null;
            String testDomain = null;
            String queryType = null;
            int seenFields = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seenFields |= 1;
                        name = composite.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seenFields |= 2;
                        primaryDns = composite.decodeStringElement(serialDescriptor, 1);
                        break;
                    case 2:
                        seenFields |= 4;
                        secondaryDns = composite.decodeStringElement(serialDescriptor, 2);
                        break;
                    case 3:
                        seenFields |= 8;
                        type = composite.decodeStringElement(serialDescriptor, 3);
                        break;
                    case 4:
                        seenFields |= 16;
                        status = composite.decodeStringElement(serialDescriptor, 4);
                        break;
                    case 5:
                        seenFields |= 32;
                        // Each nullable element passes its current value as the previous value,
                        // and it may decode to null while still marking the element as present.
                        averageLatency = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 5, FloatTypeSerializer.INSTANCE, averageLatency);
                        break;
                    case 6:
                        seenFields |= 64;
                        testCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntTypeSerializer.INSTANCE, testCount);
                        break;
                    case 7:
                        seenFields |= 128;
                        testDomain = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringTypeSerializer.INSTANCE, testDomain);
                        break;
                    case 8:
                        seenFields |= 256;
                        queryType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringTypeSerializer.INSTANCE, queryType);
                        break;
                    default:
                        DecodingErrors.unknownIndex(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ExportManager$ProviderResult(seenFields, name, primaryDns, secondaryDns, type, status, averageLatency, testCount, testDomain, queryType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes name through status as plain string elements, then the four optional values
         * through the nullable path, so null is accepted for those.
         */
        public final void serialize(Encoder encoder, ExportManager$ProviderResult result) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, result.name);
            composite.encodeStringElement(serialDescriptor, 1, result.primaryDns);
            composite.encodeStringElement(serialDescriptor, 2, result.secondaryDns);
            composite.encodeStringElement(serialDescriptor, 3, result.type);
            composite.encodeStringElement(serialDescriptor, 4, result.status);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, FloatTypeSerializer.INSTANCE, result.averageLatency);
            composite.encodeNullableSerializableElement(serialDescriptor, 6, IntTypeSerializer.INSTANCE, result.testCount);
            // One string serializer reference is reused for the two nullable string elements,
            // testDomain and queryType.
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, result.testDomain);
            composite.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, result.queryType);
            composite.endStructure();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExportManager$ProviderResult) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer; the serializer's private constructor leaves
         * this as the way to reach it.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
