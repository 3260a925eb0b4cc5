package unnamed;

/** Stand-in for a RevenueCat event type (BackendStoredEvent.3; RevenueCat is not rebuilt): carries nothing. */
public final class PaymentSettings extends RemoteConfig {
    public static final PaymentSettings INSTANCE = new PaymentSettings();

    private PaymentSettings() {}
}
