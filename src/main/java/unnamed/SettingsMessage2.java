/*
 * A message class that creates and registers a shared default instance at class load.
 * dynamicMethod answers framework requests by index with an initialization flag, schema info, a
 * new instance, a holder around the default instance, or the default instance itself.
 */
package unnamed;

public final class SettingsMessage2 extends MessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private Settings streamSettings_;
    private Listing headerSettings_;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Indices are 1-based: 1 gives the byte 1, 3 the message info, 4 a fresh instance, 5 an
        // InstanceHolder around the default, and 6 the default itself. Index 2 and every other
        // value reach throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new InstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
