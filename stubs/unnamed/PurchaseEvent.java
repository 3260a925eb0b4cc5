package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Purchase; RevenueCat is not rebuilt): carries nothing. */
public final class PurchaseEvent extends EventKindA {
    public static final PurchaseEvent INSTANCE = new PurchaseEvent();

    private PurchaseEvent() {}
}
