/*
 * Builds, once at class load, shared JSON type adapters and factories for common JDK types: Class
 * and BitSet, primitives and atomics, strings, network and locale types, Calendar and Date, and
 * JsonElement. Each SingleTypeFactory binds one class to its adapter. Each PrimitiveTypeFactory
 * binds a primitive and its boxed class to one adapter, so both forms convert alike. The static
 * block assigns the fields in the order they are declared.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class BuiltinTypeAdapters {
   public static final SingleTypeFactory CLASS_FACTORY;
   public static final SingleTypeFactory BIT_SET_FACTORY;
   public static final BooleanAdapter BOOLEAN_ADAPTER;
   public static final PrimitiveTypeFactory BOOLEAN_FACTORY;
   public static final PrimitiveTypeFactory BYTE_FACTORY;
   public static final PrimitiveTypeFactory SHORT_FACTORY;
   public static final PrimitiveTypeFactory INTEGER_FACTORY;
   public static final SingleTypeFactory ATOMIC_INTEGER_FACTORY;
   public static final SingleTypeFactory ATOMIC_BOOLEAN_FACTORY;
   public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_FACTORY;
   public static final NumberFactoryImpl NUMBER_FACTORY;
   public static final PrimitiveTypeFactory CHARACTER_FACTORY;
   public static final EnumAdapter ENUM_ADAPTER;
   public static final BigIntegerAdapter BIG_INTEGER_ADAPTER;
   public static final DateAdapter DATE_ADAPTER;
   public static final SingleTypeFactory STRING_FACTORY;
   public static final SingleTypeFactory STRING_BUILDER_FACTORY;
   public static final SingleTypeFactory STRING_BUFFER_FACTORY;
   public static final SingleTypeFactory URL_FACTORY;
   public static final SingleTypeFactory URI_FACTORY;
   public static final SingleTypeFactory INET_ADDRESS_FACTORY;
   public static final SingleTypeFactory UUID_FACTORY;
   public static final SingleTypeFactory CURRENCY_FACTORY;
   public static final CalendarTypeFactory CALENDAR_FACTORY;
   public static final SingleTypeFactory LOCALE_FACTORY;
   public static final JsonElementAdapterSource JSON_ELEMENT_ADAPTER_SOURCE;
   public static final SingleTypeFactory JSON_ELEMENT_FACTORY;
   public static final DefaultPolicyType DEFAULT_POLICY;

   static {
      Class<Class> classType = Class.class;
      // The adapters for Class, BitSet, the three atomic types and Currency are passed through
      // nullSafe() before registration; all other adapters here are registered as constructed.
      TypeFactory classAdapter = new ClassAdapter().nullSafe();
      CLASS_FACTORY = new SingleTypeFactory(classType, classAdapter, (byte)0);
      Class<BitSet> bitSetType = BitSet.class;
      TypeFactory bitSetAdapter = new BitSetAdapter().nullSafe();
      BIT_SET_FACTORY = new SingleTypeFactory(bitSetType, bitSetAdapter, (byte)0);
      // BOOLEAN_FACTORY uses its own BooleanPrimitiveAdapter instance, while BOOLEAN_ADAPTER is a
      // separate BooleanAdapter exposed on its own and not placed in any factory here.
      BooleanPrimitiveAdapter booleanPrimitiveAdapter = new BooleanPrimitiveAdapter();
      BOOLEAN_ADAPTER = new BooleanAdapter();
      // PrimitiveTypeFactory takes the primitive class, its wrapper class and a single adapter;
      // for example, boolean and Boolean both resolve to booleanPrimitiveAdapter.
      BOOLEAN_FACTORY = new PrimitiveTypeFactory(boolean.class, Boolean.class, booleanPrimitiveAdapter);
      BytePrimitiveAdapter byteAdapter = new BytePrimitiveAdapter();
      BYTE_FACTORY = new PrimitiveTypeFactory(byte.class, Byte.class, byteAdapter);
      ShortPrimitiveAdapter shortAdapter = new ShortPrimitiveAdapter();
      SHORT_FACTORY = new PrimitiveTypeFactory(short.class, Short.class, shortAdapter);
      IntegerPrimitiveAdapter integerAdapter = new IntegerPrimitiveAdapter();
      INTEGER_FACTORY = new PrimitiveTypeFactory(int.class, Integer.class, integerAdapter);
      Class<AtomicInteger> atomicIntegerType = AtomicInteger.class;
      TypeFactory atomicIntegerAdapter = new AtomicIntegerBuilder().nullSafe();
      ATOMIC_INTEGER_FACTORY = new SingleTypeFactory(atomicIntegerType, atomicIntegerAdapter, (byte)0);
      Class<AtomicBoolean> atomicBooleanType = AtomicBoolean.class;
      TypeFactory atomicBooleanAdapter = new AtomicBooleanAdapter().nullSafe();
      ATOMIC_BOOLEAN_FACTORY = new SingleTypeFactory(atomicBooleanType, atomicBooleanAdapter, (byte)0);
      Class<AtomicIntegerArray> atomicIntegerArrayType = AtomicIntegerArray.class;
      TypeFactory atomicIntegerArrayAdapter = new AtomicIntegerArrayBuilder().nullSafe();
      ATOMIC_INTEGER_ARRAY_FACTORY = new SingleTypeFactory(atomicIntegerArrayType, atomicIntegerArrayAdapter, (byte)0);
      // NUMBER_FACTORY is constructed with no adapter argument, unlike the other factories in this
      // block.
      NUMBER_FACTORY = new NumberFactoryImpl();
      new ObjectTypeAdapter();
      new NumberTypeAdapter();
      CharacterAdapter characterAdapter = new CharacterAdapter();
      CHARACTER_FACTORY = new PrimitiveTypeFactory(char.class, Character.class, characterAdapter);
      StringAdapter stringAdapter = new StringAdapter();
      // ENUM_ADAPTER, BIG_INTEGER_ADAPTER and DATE_ADAPTER are exposed as plain adapters; no
      // factory is built around them here.
      ENUM_ADAPTER = new EnumAdapter();
      BIG_INTEGER_ADAPTER = new BigIntegerAdapter();
      DATE_ADAPTER = new DateAdapter();
      // The string adapter created above is bound to String only here, after the enum, BigInteger
      // and Date adapters.
      STRING_FACTORY = new SingleTypeFactory(String.class, stringAdapter, (byte)0);
      Class<StringBuilder> stringBuilderType = StringBuilder.class;
      StringBuilderAdapter stringBuilderAdapter = new StringBuilderAdapter();
      STRING_BUILDER_FACTORY = new SingleTypeFactory(stringBuilderType, stringBuilderAdapter, (byte)0);
      Class<StringBuffer> stringBufferType = StringBuffer.class;
      StringValueAdapter stringBufferAdapter = new StringValueAdapter();
      STRING_BUFFER_FACTORY = new SingleTypeFactory(stringBufferType, stringBufferAdapter, (byte)0);
      Class<URL> urlType = URL.class;
      UrlAdapter urlAdapter = new UrlAdapter();
      URL_FACTORY = new SingleTypeFactory(urlType, urlAdapter, (byte)0);
      Class<URI> uriType = URI.class;
      UriAdapter uriAdapter = new UriAdapter();
      URI_FACTORY = new SingleTypeFactory(uriType, uriAdapter, (byte)0);
      Class<InetAddress> inetAddressType = InetAddress.class;
      InetAddressAdapter inetAddressAdapter = new InetAddressAdapter();
      // INET_ADDRESS_FACTORY and JSON_ELEMENT_FACTORY are the only SingleTypeFactory instances
      // built with flag 1 rather than 0.
      INET_ADDRESS_FACTORY = new SingleTypeFactory(inetAddressType, inetAddressAdapter, (byte)1);
      Class<UUID> uuidType = UUID.class;
      UuidAdapter uuidAdapter = new UuidAdapter();
      UUID_FACTORY = new SingleTypeFactory(uuidType, uuidAdapter, (byte)0);
      Class<Currency> currencyType = Currency.class;
      TypeFactory currencyAdapter = new CurrencyBuilder().nullSafe();
      CURRENCY_FACTORY = new SingleTypeFactory(currencyType, currencyAdapter, (byte)0);
      CalendarAdapter calendarAdapter = new CalendarAdapter();
      // Unlike SingleTypeFactory, CalendarTypeFactory is given no Class argument here, only the
      // adapter and a flag.
      CALENDAR_FACTORY = new CalendarTypeFactory(calendarAdapter, (byte)1);
      Class<Locale> localeType = Locale.class;
      LocaleAdapter localeAdapter = new LocaleAdapter();
      LOCALE_FACTORY = new SingleTypeFactory(localeType, localeAdapter, (byte)0);
      // The JsonElement adapter source is a singleton, so this field and the adapter inside
      // JSON_ELEMENT_FACTORY are the same instance.
      JSON_ELEMENT_ADAPTER_SOURCE = JsonElementAdapterSource.INSTANCE;
      JSON_ELEMENT_FACTORY = new SingleTypeFactory(JsonElement.class, JSON_ELEMENT_ADAPTER_SOURCE, (byte)1);
      // DEFAULT_POLICY is assigned last and simply refers to Policies.DEFAULT.
      DEFAULT_POLICY = Policies.DEFAULT;
   }
}
