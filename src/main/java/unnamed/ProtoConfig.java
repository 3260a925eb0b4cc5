/*
 * Message type with one map field, settings, in the style of generated lite protobuf classes. A
 * default instance is created and registered when the class loads, and builders start from it.
 * dynamicMethod answers numbered requests from AdapterHost.
 */
package unnamed;

public final class ProtoConfig extends AdapterHost {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private ProtoMap settings = ProtoMap.EMPTY;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        AdapterHost.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Copy on write: a map whose isMutable is false is replaced by a mutable copy stored on the
     * instance. Later calls reuse that copy, and the earlier map is left unchanged.
     */
    public static ProtoMap ensureSettings(ProtoConfig instance) {
        ProtoMap mapFieldLite = instance.settings;
        if (!mapFieldLite.isMutable) {
            mapFieldLite = mapFieldLite.mutableCopy();
            instance.settings = mapFieldLite;
        }
        return mapFieldLite;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. For example, 3 gives the schema, 4 a new instance, 5 a
        // builder and 6 the default instance; any number without a branch ends in throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", SettingsEntry.DEFAULT_ENTRY};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ProtoConfig();
        } else {
            if (i2 == 4) {
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
