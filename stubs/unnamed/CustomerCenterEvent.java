package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.CustomerCenter; RevenueCat is not rebuilt): carries nothing. */
public final class CustomerCenterEvent extends RemoteConfig {
    public static final CustomerCenterEvent INSTANCE = new CustomerCenterEvent();

    public static final Companion Companion = new Companion();

    private CustomerCenterEvent() {}

    public static final class Companion {
        public kotlinx.serialization.KSerializer serializer() {
            return StoredRenewalEventSerializer.INSTANCE;
        }
    }
}
