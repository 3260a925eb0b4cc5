/*
 * Holds the ten values of one AppUtils.scrollableField call so Compose can repeat that call when
 * the scope it ran in is invalidated. The constructor captures them once, and invoke, which
 * Compose calls with its current composer, hands them back to scrollableField unchanged.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.scrollableField: recomposes the list with the same (resolved) arguments. */
public final class FieldRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow scrollableField's parameter order, with the arrangement before the
     * alignment, which is not FieldCore.render's order.
     */
    private final Modifier modifier;
    private final LazyListState state;
    private final PaddingValues contentPadding;
    private final Arrangement.Vertical verticalArrangement;
    private final Alignment.Horizontal horizontalAlignment;
    private final FlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final OverscrollEffect overscrollEffect;
    private final Function1 content;
    /**
     * These are the caller's changed bits from the first call, reused for every replay.
     */
    private final int changed;

    public FieldRestartLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The Integer argument from Compose is ignored, and the flags come from the captured value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the replayed call to recompose rather than skip, and
        // updateChangedFlags then adjusts the other bits for a restart.
        AppUtils.scrollableField(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
