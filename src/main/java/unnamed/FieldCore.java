package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The shrinker's name for R8's copy of LazyColumn that AppUtils.scrollableField calls (reverseLayout folded in). */
public final class FieldCore {
    private FieldCore() {}

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout = false, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content), the arguments in the decompiled order. The
     * copy's changed flags are laid out for its own parameter list, so none are passed on (0: LazyColumn
     * compares every argument itself).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Function1 content,
            Composer composer, int changed, int changed1) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, 0, 0);
    }
}
