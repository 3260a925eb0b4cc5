package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Trial; RevenueCat is not rebuilt): carries nothing. */
public final class TrialEvent extends EventKindA {
    public static final TrialEvent INSTANCE = new TrialEvent();

    private TrialEvent() {}
}
