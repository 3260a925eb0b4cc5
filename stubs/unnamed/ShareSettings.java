package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.6; RevenueCat is not rebuilt): carries nothing. */
public final class ShareSettings extends RemoteConfig {
    public static final ShareSettings INSTANCE = new ShareSettings();

    private ShareSettings() {}
}
