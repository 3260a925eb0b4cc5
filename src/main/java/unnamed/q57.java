package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;

/** The shrinker's name for rememberComposableLambda, as the decompiled composables call it. */
public final class q57 {
    private q57() {}

    // Utils.kt: two ui helpers R8 merged into this holder.

    /** RectangleShape. */
    public static final Shape g = RectangleShapeKt.getRectangleShape();

    /** modifier.pointerHoverIcon(icon) (overrideDescendants false). */
    public static Modifier G(Modifier modifier, PointerIcon icon) {
        return PointerIconKt.pointerHoverIcon(modifier, icon, false);
    }

    public static ComposableLambda L(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
    }

    private static ImageVector exportIcon;

    /** The "Export" icon, whose builder the first commit lacks: a placeholder, a solid square. */
    public static ImageVector x() {
        if (exportIcon == null) exportIcon = AnalyticsHolderContentKt.icon("Placeholder.Square", "M4,4h16v16H4z", false);
        return exportIcon;
    }
}
