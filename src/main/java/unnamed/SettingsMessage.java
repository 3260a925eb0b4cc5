/*
 * Message type whose j(method) dispatches on method minus one. A value of 0 yields byte 1, 2 an
 * ab8 over the default instance, 3 a fresh instance, 4 an x18 over the default instance and 5 the
 * shared default; any other value throws.
 */
package unnamed;

public final class SettingsMessage extends j78 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private p38 primary;
    private p38 secondary;
    private int status;

    static {
        // The default instance is created and registered with j78.f once, when the class is
        // initialized.
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        j78.f(SettingsMessage.class, instance);
    }

    @Override
    public final Object j(int method) {
        switch (method - 1) {
            case 1:
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 3:
                return new SettingsMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", w38.b};
                return new ab8(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new x18(DEFAULT_INSTANCE);
        }
    }
}
