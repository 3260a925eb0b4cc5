/*
 * Forwards a Card call to material3's CardKt.Card. It passes null in the border position and hands
 * composer, changed and mask through unchanged, so the library fills in its own defaults.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** material3's Card(modifier, shape, colors, elevation, border, content); R8 removed border (always defaulted). */
public final class Cards {
    /**
     * Private, so no instances exist; only the static card method is used.
     */
    private Cards() {}

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, mask);
    }
}
