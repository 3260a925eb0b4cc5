/*
 * Re-runs AppUtils.overlayHost when Compose restarts its scope, passing the state, modifier,
 * back-dismiss flag and defaults mask it captured; both kinds take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.overlayHost (kind 0: while hidden, kind 1: shown); both recompose the host. */
public final class OverlayRestartLambda implements Function2<Composer, Integer, Unit> {
    private final OverlayState state;
    private final Modifier modifier;
    private final boolean dismissOnBack;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public OverlayRestartLambda(OverlayState state, Modifier modifier, boolean dismissOnBack, int changed, int defaults,
            byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.dismissOnBack = dismissOnBack;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the captured changed flags, as Compose restart blocks do, and
        // updateChangedFlags turns them into the flags for the new call; the incoming Integer is
        // not used.
        AppUtils.overlayHost(state, modifier, dismissOnBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
