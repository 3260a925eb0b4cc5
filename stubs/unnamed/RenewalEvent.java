package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Renewal; RevenueCat is not rebuilt): carries nothing. */
public final class RenewalEvent extends EventKindA {
    public static final RenewalEvent INSTANCE = new RenewalEvent();

    private RenewalEvent() {}
}
