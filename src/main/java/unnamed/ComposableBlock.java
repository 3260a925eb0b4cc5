package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Java's view of ComposableLambdaImpl(key, tracked, block), with the arguments in the decompiled order
 * (block, tracked, key): an activity's root content {@code @Composable () -> Unit}. Kotlin code sees the
 * typealias of the same name in ComposerNames.kt (= ComposableLambda) and its factory function.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Object> {
    private final ComposableLambda lambda;

    public ComposableBlock(Object block, boolean tracked, int key) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** The runtime's composable lambda this wraps. */
    public ComposableLambda getLambda() {
        return lambda;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }
}
