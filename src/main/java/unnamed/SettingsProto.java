/*
 * Message type whose single default instance is created and registered with BaseMessage when the
 * class loads. dynamicMethod switches on method minus one: 1 yields the byte 1, 3 message info
 * built from the default instance, 4 a new instance, 5 a DefaultWrapper of the default, 6 the
 * default itself; other values reach the default branch.
 */
package unnamed;

public final class SettingsProto extends BaseMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private boolean ready;

    static {
        SettingsProto instance = new SettingsProto();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefault(SettingsProto.class, (BaseMessage) instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                SettingsProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo((BaseMessage)
                        defaultInstance,
                        "",
                        objects);
            case 3:
                return new SettingsProto();
            case 4:
                return new DefaultWrapper((BaseMessage) DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
