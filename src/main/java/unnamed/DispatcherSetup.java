package unnamed;

/** The class initialisation of Dispatchers that precedes a read of Dispatchers.IO; nothing else. */
public final class DispatcherSetup {
    private DispatcherSetup() {}

    public static void prepare() {
    }
}
