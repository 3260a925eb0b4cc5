/*
 * Routes composable helpers to the Compose runtime and resources library: modifier materialization
 * goes through ModifierMaterializer, and string lookups go to stringResource, with or without
 * format arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** The decompiler's name for nu7: materializeModifier and Compose resources' stringResource. */
public final class ComposeText {
    /**
     * Only static helpers; no instances.
     */
    private ComposeText() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** stringResource(resource). */
    public static String stringResource(StringResource resource, Composer composer) {
        // The trailing 0 is the composable's changed-flags argument, so no parameter is marked as
        // known unchanged.
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    /** stringResource(resource, *formatArgs). */
    public static String formattedString(StringResource resource, Object[] formatArgs, Composer composer) {
        // formatArgs is passed as the vararg array itself, filling the resource's placeholders in
        // order.
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }
}
