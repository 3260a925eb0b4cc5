/*
 * Static helpers that give Java callers a coroutine scope built from a context and a state flow
 * built from an initial value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines builders under the decompiled names. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** CoroutineScope(context). */
    public static CoroutineScope createScope(CoroutineContext context) {
        // When the context holds no Job, CoroutineScope adds one, so the whole scope can be
        // cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** MutableStateFlow(initial). */
    public static MutableStateFlow createMutableFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
