package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.5; RevenueCat is not rebuilt): carries nothing. */
public final class ProfileSummary extends RemoteConfig {
    public static final ProfileSummary INSTANCE = new ProfileSummary();

    private ProfileSummary() {}
}
