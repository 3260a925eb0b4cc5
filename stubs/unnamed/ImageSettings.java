package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.1; RevenueCat is not rebuilt): carries nothing. */
public final class ImageSettings extends RemoteConfig {
    public static final ImageSettings INSTANCE = new ImageSettings();

    private ImageSettings() {}
}
