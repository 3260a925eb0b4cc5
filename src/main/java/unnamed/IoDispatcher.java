/*
 * Exposes the kotlinx IO dispatcher as two static fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the decompiled names. */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    /**
     * Holds the same instance as INSTANCE.
     */
    public static final CoroutineDispatcher IO = INSTANCE;

    private IoDispatcher() {}
}
