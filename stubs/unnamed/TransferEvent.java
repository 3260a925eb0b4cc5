package unnamed;

/** Stand-in for a RevenueCat event type (BackendEvent.Transfer; RevenueCat is not rebuilt): carries nothing. */
public final class TransferEvent extends EventKindA {
    public static final TransferEvent INSTANCE = new TransferEvent();

    private TransferEvent() {}
}
