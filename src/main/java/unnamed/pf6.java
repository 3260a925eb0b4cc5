package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** The shrinker's name for animation-core's TransitionKt, as the decompiled composables call it. */
public final class pf6 {
    private pf6() {}

    /** updateTransition(targetState, label). */
    public static <T> Transition<T> M(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /**
     * transition.createTransitionAnimation(initialValue, targetValue, spec, converter, label = ""); the label is
     * folded. The spec is raw, as R8 left it (FiniteAnimationSpec<*>, r40.M0).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> State<T> o(Transition transition, T initialValue, T targetValue, FiniteAnimationSpec animationSpec,
                                 TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, converter,
                "", composer, changed);
    }
}
