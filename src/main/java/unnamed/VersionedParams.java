/*
 * Protocol buffer lite message with an int version (field 1) and a ParamsMessage params (field 2).
 * Static methods parse and build through the shared default instance. dynamicMethod answers the
 * runtime's requests by ordinal: schema info, new instances, builders, the default instance and a
 * lazily created shared parser.
 */
package unnamed;

public final class VersionedParams extends GeneratedMessageLite {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records whether params has been set.
     */
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionedParams();
        // Registers the default instance with GeneratedMessageLite so the runtime can find it by
        // class.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, VersionedParams.DEFAULT_INSTANCE);
    }

    public static MessageParser parser() {
        return VersionedParams.DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedParams parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) {
        return (VersionedParams)GeneratedMessageLite.parsePartialFrom(VersionedParams.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder)VersionedParams.DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ParamsMessage getParams() {
        final ParamsMessage params_ = this.params_;
        // An unset params reads as the ParamsMessage default instance, never as null.
        if (params_ == null) {
            return ParamsMessage.getDefaultInstance();
        }
        return params_;
    }

    public final void setParams(final ParamsMessage params_) {
        this.params_ = params_;
        // Marks params as present in bit 0 of the field bits.
        this.bitField0_ |= 0x1;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (StringUtils.methodOrdinal(n)) {
            default: {
                // Ordinals without a case, such as 1, end in a NullPointerException from throw
                // null.
                throw null;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking on the volatile field creates the parser once, even when
                // threads race here.
                if ((parser = VersionedParams.PARSER) == null) {
                    synchronized (VersionedParams.class) {
                        if ((parser = VersionedParams.PARSER) == null) {
                            parser = new ParserImpl();
                            VersionedParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VersionedParams.DEFAULT_INSTANCE;
            }
            case 4: {
                return new VersionedParamsBuilder(VersionedParams.DEFAULT_INSTANCE);
            }
            case 3: {
                return new VersionedParams();
            }
            case 2: {
                // Lists the backing field names in order for the runtime's schema; the string
                // argument is passed as given.
                return new RawMessageInfo(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "version_", "params_" });
            }
            case 0: {
                // Ordinal 0 returns the byte 1 for every instance.
                return (byte) 1;
            }
        }
    }
}
