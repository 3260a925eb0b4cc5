package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** The shrinker's name for a holder R8 merged: ui's materializeModifier and compose resources' stringResource. */
public final class nu7 {
    private nu7() {}

    /** stringResource(resource). */
    public static String O(StringResource resource, Composer composer) {
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    /** composer.materialize(modifier), as Layout does for its node. */
    public static Modifier F(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
