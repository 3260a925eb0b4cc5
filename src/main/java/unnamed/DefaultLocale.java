/*
 * All four static names refer to the same empty coroutine context singleton, so any of them can be
 * used in place of another.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext under the names the decompiled Java reads it by. */
public final class DefaultLocale {
    private DefaultLocale() {}

    /**
     * Combining this context with any other context gives back that other context unchanged.
     */
    public static final EmptyCoroutineContext current = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext DISPATCHER = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext VALUE = EmptyCoroutineContext.INSTANCE;
}
