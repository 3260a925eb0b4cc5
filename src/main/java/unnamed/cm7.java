package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The shrinker's name for a holder R8 merged: material3's Scaffold as Utils.kt calls it (colors unboxed, fab
 * position an int), and the text-field decoration AppConfigHolder.kt calls.
 */
public final class cm7 {
    private cm7() {}

    private static final Method SCAFFOLD = MangledCalls.method(ScaffoldKt.class, "Scaffold-TvnljyQ",
            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class,
            long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
     */
    public static void k(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        MangledCalls.call(SCAFFOLD, null, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }

    /**
     * CommonDecorationBox(type, value, innerTextField, labelPosition, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, singleLine, enabled, isError, interactionSource,
     * contentPadding, colors, container) (internal): R8 folded the constant arguments (no prefix,
     * suffix or supporting text, isError false) out of the call; the type is unboxed (1 Filled,
     * 2 Outlined).
     */
    public static void c(
            int type,
            CharSequence value,
            Function2 innerTextField,
            TextFieldLabelPosition labelPosition,
            Function3 label,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            boolean singleLine,
            boolean enabled,
            InteractionSource interactionSource,
            PaddingValues contentPadding,
            TextFieldColors colors,
            Function2 container,
            Composer composer,
            int changed,
            int changed1) {
        TextFieldImplKt.CommonDecorationBox(
                TextFieldType.values()[type - 1],
                value,
                innerTextField,
                labelPosition,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                null,
                null,
                null,
                singleLine,
                enabled,
                false,
                interactionSource,
                contentPadding,
                colors,
                container,
                composer,
                changed,
                changed1);
    }
}
