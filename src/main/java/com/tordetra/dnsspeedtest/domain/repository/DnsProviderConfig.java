/*
 * Holds a DNS provider's name, type, url and primary and secondary addresses for plain, adblock,
 * family and malware resolving, and converts it to and from any kotlinx.serialization format. On
 * decoding, $serializer reads elements by index into locals and sets one bit for each element
 * seen. The mask-taking constructor then rejects input that lacks name, primaryDns, type or url,
 * and fills the other absent fields with "". On encoding, the four required fields are always
 * written and the optional ones are skipped when equal to "", unless the format asks to encode
 * defaults. equals and hashCode both cover all eleven fields.
 */
package com.tordetra.dnsspeedtest.domain.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneratedCode;

public final class DnsProviderConfig {
   public final String name;
   public final String primaryDns;
   public final String type;
   public final String secondaryDns;
   public final String url;
   public final String secondaryAdblockDns;
   public final String primaryAdblockDns;
   public final String secondaryFamilyDns;
   public final String primaryFamilyDns;
   public final String secondaryMalwareDns;
   public final String primaryMalwareDns;
   public static final Companion Companion = new Companion();

   // Bits of seen mark the properties read from the input; name, primaryDns, type and url are required.
   public DnsProviderConfig(int seen, String name, String primaryDns, String type, String secondaryDns, String url, String secondaryAdblockDns, String primaryAdblockDns, String secondaryFamilyDns, String primaryFamilyDns, String secondaryMalwareDns, String primaryMalwareDns) {
      // 0x17 is 1+2+4+16, the bits of indices 0, 1, 2 and 4. A mask of 0x1F passes, while 0x07
      // (url absent) stays 0x07 after masking and throws.
      if (23 != (seen & 0x17)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 23, $serializer.INSTANCE.getDescriptor());
         // The helper throws a missing-field exception naming the absent fields; throw null only
         // keeps the final fields from counting as unassigned on this path.
         throw null;
      }

      this.name = name;
      this.primaryDns = primaryDns;
      this.type = type;
      // Bit 8 is index 3, secondaryDns. An absent optional field takes the default "" instead of
      // the decoder's leftover null.
      if ((seen & 8) == 0) {
         this.secondaryDns = "";
      } else {
         this.secondaryDns = secondaryDns;
      }

      this.url = url;
      // The same rule holds for bits 0x20 through 0x400, which are indices 5 to 10.
      if ((seen & 0x20) == 0) {
         this.secondaryAdblockDns = "";
      } else {
         this.secondaryAdblockDns = secondaryAdblockDns;
      }

      if ((seen & 0x40) == 0) {
         this.primaryAdblockDns = "";
      } else {
         this.primaryAdblockDns = primaryAdblockDns;
      }

      if ((seen & 0x80) == 0) {
         this.secondaryFamilyDns = "";
      } else {
         this.secondaryFamilyDns = secondaryFamilyDns;
      }

      if ((seen & 0x100) == 0) {
         this.primaryFamilyDns = "";
      } else {
         this.primaryFamilyDns = primaryFamilyDns;
      }

      if ((seen & 0x200) == 0) {
         this.secondaryMalwareDns = "";
      } else {
         this.secondaryMalwareDns = secondaryMalwareDns;
      }

      if ((seen & 0x400) == 0) {
         this.primaryMalwareDns = "";
      } else {
         this.primaryMalwareDns = primaryMalwareDns;
      }
   }

   /**
    * Plain constructor that stores every argument as given, with no defaults and no null check.
    */
   public DnsProviderConfig(String name, String primaryDns, String type, String secondaryDns, String url, String secondaryAdblockDns, String primaryAdblockDns, String secondaryFamilyDns, String primaryFamilyDns, String secondaryMalwareDns, String primaryMalwareDns) {
      super();
      this.name = name;
      this.primaryDns = primaryDns;
      this.type = type;
      this.secondaryDns = secondaryDns;
      this.url = url;
      this.secondaryAdblockDns = secondaryAdblockDns;
      this.primaryAdblockDns = primaryAdblockDns;
      this.secondaryFamilyDns = secondaryFamilyDns;
      this.primaryFamilyDns = primaryFamilyDns;
      this.secondaryMalwareDns = secondaryMalwareDns;
      this.primaryMalwareDns = primaryMalwareDns;
   }

   // Bits 0x40, 0x100 and 0x400 of defaults replace the adblock, family and malware DNS with "".
   public DnsProviderConfig(String name, String primaryDns, String type, String url, String primaryAdblockDns, String primaryFamilyDns, String primaryMalwareDns, int defaults) {
      // The four secondary fields are always "". A clear bit keeps the argument, so defaults 0x140
      // blanks adblock and family but keeps primaryMalwareDns. The bit values match the mask
      // positions of those fields' indices 6, 8 and 10.
      this(name, primaryDns, type, "", url, "", (defaults & 0x40) != 0 ? "" : primaryAdblockDns, "", (defaults & 0x100) != 0 ? "" : primaryFamilyDns, "", (defaults & 0x400) != 0 ? "" : primaryMalwareDns);
   }

   @Override
   public final String toString() {
      return "DnsProviderConfig(name=" + this.name + ", primaryDns=" + this.primaryDns + ", type=" + this.type + ", secondaryDns=" + this.secondaryDns + ", url=" + this.url + ", secondaryAdblockDns=" + this.secondaryAdblockDns + ", primaryAdblockDns=" + this.primaryAdblockDns + ", secondaryFamilyDns=" + this.secondaryFamilyDns + ", primaryFamilyDns=" + this.primaryFamilyDns + ", secondaryMalwareDns=" + this.secondaryMalwareDns + ", primaryMalwareDns=" + this.primaryMalwareDns + ")";
   }

   @Override
   public final int hashCode() {
      // Folds all eleven fields in declaration order with the multiplier 31. Every field must be
      // non-null, or this throws NullPointerException.
      int result = this.name.hashCode();
      result = result * 31 + this.primaryDns.hashCode();
      result = result * 31 + this.type.hashCode();
      result = result * 31 + this.secondaryDns.hashCode();
      result = result * 31 + this.url.hashCode();
      result = result * 31 + this.secondaryAdblockDns.hashCode();
      result = result * 31 + this.primaryAdblockDns.hashCode();
      result = result * 31 + this.secondaryFamilyDns.hashCode();
      result = result * 31 + this.primaryFamilyDns.hashCode();
      result = result * 31 + this.secondaryMalwareDns.hashCode();
      result = result * 31 + this.primaryMalwareDns.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the same fields as hashCode, so equal objects hash equally; areEqual also accepts
      // null fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsProviderConfig)) {
         return false;
      } else {
         DnsProviderConfig config = (DnsProviderConfig) other;
         if (!Intrinsics.areEqual(this.name, config.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.primaryDns, config.primaryDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, config.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryDns, config.secondaryDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, config.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryAdblockDns, config.secondaryAdblockDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.primaryAdblockDns, config.primaryAdblockDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryFamilyDns, config.secondaryFamilyDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.primaryFamilyDns, config.primaryFamilyDns)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryMalwareDns, config.secondaryMalwareDns)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.primaryMalwareDns, config.primaryMalwareDns);
         }
      }
   }

   public static final class Companion {
      /**
       * Returns the one shared serializer instance.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @GeneratedCode
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Built once in the static block below and shared by every call.
       */
      private static final SerialDescriptor descriptor;
      public static final $serializer INSTANCE;
      public static final int $stable = 0;

      @Override
      public final DnsProviderConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         // Collects one bit per element read, and the validating constructor checks it.
         int seen = 0;
         String name = null;
         String primaryDns = null;
         String type = null;
         String secondaryDns = null;
         String url = null;
         String secondaryAdblockDns = null;
         String primaryAdblockDns = null;
         String secondaryFamilyDns = null;
         String primaryFamilyDns = null;
         String secondaryMalwareDns = null;
         String primaryMalwareDns = null;

         while (reading) {
            // -1 marks the end of the structure; each other index stores its string and sets bit 1
            // << index in seen.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               name = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               primaryDns = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               type = composite.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               secondaryDns = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               url = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               secondaryAdblockDns = composite.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               primaryAdblockDns = composite.decodeStringElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               secondaryFamilyDns = composite.decodeStringElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               primaryFamilyDns = composite.decodeStringElement(descriptor, 8);
               seen |= 256;
               break;
            case 9:
               secondaryMalwareDns = composite.decodeStringElement(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               primaryMalwareDns = composite.decodeStringElement(descriptor, 10);
               seen |= 1024;
               break;
            default:
               // An unknown index fails decoding.
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before validation, so missing required fields are reported by
         // the constructor only after all input is read.
         composite.endStructure(descriptor);
         return new DnsProviderConfig(seen, name, primaryDns, type, secondaryDns, url, secondaryAdblockDns, primaryAdblockDns, secondaryFamilyDns, primaryFamilyDns, secondaryMalwareDns, primaryMalwareDns);
      }

      public final void serialize(Encoder encoder, DnsProviderConfig value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Required fields are always written.
         output.encodeStringElement(descriptor, 0, value.name);
         output.encodeStringElement(descriptor, 1, value.primaryDns);
         output.encodeStringElement(descriptor, 2, value.type);
         // An optional field is written only when the format asks for defaults or when its value
         // differs from "". A "" value is omitted and decodes back to "" through the constructor's
         // defaults.
         if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.secondaryDns, "")) {
            output.encodeStringElement(descriptor, 3, value.secondaryDns);
         }

         output.encodeStringElement(descriptor, 4, value.url);
         if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.secondaryAdblockDns, "")) {
            output.encodeStringElement(descriptor, 5, value.secondaryAdblockDns);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.primaryAdblockDns, "")) {
            output.encodeStringElement(descriptor, 6, value.primaryAdblockDns);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.secondaryFamilyDns, "")) {
            output.encodeStringElement(descriptor, 7, value.secondaryFamilyDns);
         }

         if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.primaryFamilyDns, "")) {
            output.encodeStringElement(descriptor, 8, value.primaryFamilyDns);
         }

         if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.secondaryMalwareDns, "")) {
            output.encodeStringElement(descriptor, 9, value.secondaryMalwareDns);
         }

         if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.primaryMalwareDns, "")) {
            output.encodeStringElement(descriptor, 10, value.primaryMalwareDns);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped interface method; the cast throws ClassCastException for any other type.
         serialize(encoder, (DnsProviderConfig) value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Eleven string serializers, one per element in index order.
         StringSerializer string = StringSerializer.INSTANCE;
         return new KSerializer[]{string, string, string, string, string, string, string, string, string, string, string};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // No type parameters, so the array is empty.
         return new KSerializer[0];
      }

      private $serializer() {
      }

      static {
         // Elements must be added in the same index order that deserialize and serialize use. The
         // second argument marks an element optional, and it is true for all but name, primaryDns,
         // type and url.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The serial name is the class's full name, and the count 11 matches the elements added
         // below.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig", serializer, 11);
         builder.addElement("name", false);
         builder.addElement("primaryDns", false);
         builder.addElement("type", false);
         builder.addElement("secondaryDns", true);
         builder.addElement("url", false);
         builder.addElement("secondaryAdblockDns", true);
         builder.addElement("primaryAdblockDns", true);
         builder.addElement("secondaryFamilyDns", true);
         builder.addElement("primaryFamilyDns", true);
         builder.addElement("secondaryMalwareDns", true);
         builder.addElement("primaryMalwareDns", true);
         descriptor = builder;
      }
   }
}
