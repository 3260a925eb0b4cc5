package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The shrinker's name for material3's TooltipKt as Utils.kt calls it. */
public final class gb6 {
    private gb6() {}

    /**
     * TooltipBox(positionProvider, tooltip, state, modifier, onDismissRequest, focusable,
     * enableUserInput, hasAction, content): the defaults mask (240) defaults onDismissRequest,
     * focusable, enableUserInput and hasAction, which R8 folded into the one flag shown.
     */
    public static void b(PopupPositionProvider positionProvider, Object tooltip, TooltipState state, Modifier modifier,
            boolean focusable, Object content, Composer composer, int changed, int defaults) {
        TooltipKt.TooltipBox(positionProvider, (Function3) tooltip, state, modifier, null, focusable, true, false,
                (Function2) content, composer, changed, defaults);
    }

    /** rememberTooltipState() (all defaulted). */
    public static TooltipState c(Composer composer) {
        return TooltipKt.rememberTooltipState(false, false, null, composer, 0, 7);
    }
}
