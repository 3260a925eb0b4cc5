package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** foundation's SelectionContainer (the default mask folded: a null modifier takes the default). */
public final class TextContainers {
    private TextContainers() {}

    /** SelectionContainer(modifier, content). */
    public static void selectable(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, modifier == null ? 1 : 0);
    }
}
