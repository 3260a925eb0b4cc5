package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Refund; RevenueCat is not rebuilt): carries nothing. */
public final class RefundEvent extends EventKindA {
    public static final RefundEvent INSTANCE = new RefundEvent();

    private RefundEvent() {}
}
