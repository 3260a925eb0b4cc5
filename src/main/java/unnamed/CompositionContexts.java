package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

/** The decompiler's name for the composition-context function DnsUtils.kt calls with an explicit composer. */
public final class CompositionContexts {
    private CompositionContexts() {}

    /** rememberCompositionContext(). */
    public static CompositionContext remember(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
