package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.2; RevenueCat is not rebuilt): carries nothing. */
public final class LocationSettings extends RemoteConfig {
    public static final LocationSettings INSTANCE = new LocationSettings();

    private LocationSettings() {}
}
