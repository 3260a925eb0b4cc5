package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Expired; RevenueCat is not rebuilt): carries nothing. */
public final class ExpiredEvent extends EventKindA {
    public static final ExpiredEvent INSTANCE = new ExpiredEvent();

    private ExpiredEvent() {}
}
