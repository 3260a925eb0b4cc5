package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines Dispatchers as the decompiled code reads them. */
public final class DispatcherProvider {
    private DispatcherProvider() {}

    public static MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }

    /** The class initialisation of Dispatchers that precedes a read of Dispatchers.IO; nothing else. */
    public static void initialize() {
    }
}
