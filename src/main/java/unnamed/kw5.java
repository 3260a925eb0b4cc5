package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

/** The shrinker's name for the effect functions the decompiled composables call. */
public final class kw5 {
    private kw5() {}

    /** LaunchedEffect(key) { block }, with the arguments in the decompiled order. */
    public static void f(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The scope that rememberCoroutineScope keeps for a composition. */
    public static CoroutineScope u(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** executor.asCoroutineDispatcher() (ExecutorsKt.from). */
    public static CoroutineDispatcher A(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
