/*
 * Wraps collectIsFocusedAsState so that Java code can call it with the composer and changed flags
 * a Compose function takes.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** collectIsFocusedAsState with an explicit composer, for the Kotlin holder im2 (AppConfigHolderNames.kt). */
public final class FocusStates {
    private FocusStates() {}

    /** interactionSource.collectIsFocusedAsState(). */
    public static State<Boolean> collectIsFocused(InteractionSource source, Composer composer, int changed) {
        // The returned State becomes true while a focus interaction on the source is active.
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }
}
