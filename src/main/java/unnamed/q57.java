package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The shrinker's name for rememberComposableLambda, as the decompiled composables call it. */
public final class q57 {
    private q57() {}

    public static ComposableLambda L(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
    }
}
