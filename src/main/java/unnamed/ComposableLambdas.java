package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose runtime's composable lambda helpers under the decompiled names. */
public final class ComposableLambdas {
    /** The key of the launcher's content lambda. */
    static final int MAIN_CONTENT_KEY = 0x4d41494e;

    private ComposableLambdas() {}

    /** composableLambdaInstance(key, tracked = true, block): the activity's content. */
    public static ComposableLambda wrap(Object block) {
        return ComposableLambdaKt.composableLambdaInstance(MAIN_CONTENT_KEY, true, block);
    }

    /** rememberComposableLambda(key, tracked = true, block): a composable lambda of the composition. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberComposableLambda(key, tracked = true, block, composer). */
    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return Blocks.block(key, block, composer);
    }

    /** pendingCard's content. */
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(530099357, false, new PendingContent());
}
