package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The decompiler's name for q57 (rememberComposableLambda, pointerHoverIcon, RectangleShape). */
public final class Blocks {
    private Blocks() {}

    /** RectangleShape. */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda block(int key, Object block, Composer composer) {
        return q57.L(key, block, composer);
    }

    /**
     * A restart block as the (Composer, Int) function updateScope takes: a plain cast. (A Kotlin cast to a
     * function type checks the arity, and takes a class that is also a Function1, or a ComposableLambda,
     * for the lower arity.)
     */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> restartBlock(Object block) {
        return (Function2<Composer, Integer, Unit>) block;
    }

    /** Modifier.pointerHoverIcon(icon) (overrideDescendants false). */
    public static Modifier styled(Modifier modifier, PointerIcon icon) {
        return PointerIconKt.pointerHoverIcon(modifier, icon, false);
    }
}
