package unnamed;

/**
 * Built once during class initialization. Readers must handle a null value.
 */
public final class SharedInstanceHolder {
    public static final SharedInstance instance;

    static {
        // The value is only created when the platform supports it.
        SharedInstance sharedInstance = new SharedInstance();
        sharedInstance.value = Platform.isAvailable() ? sharedInstance.create() : null;
        instance = sharedInstance;
    }
}
