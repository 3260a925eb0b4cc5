package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's name for animation's SingleValueAnimationKt. animateColorAsState has a mangled name
 * (a value-class parameter) that Java cannot spell, so it is called through its compiled method.
 */
public final class ml5 {
    private ml5() {}

    private static final Method ANIMATE_COLOR_AS_STATE = MangledCalls.method(SingleValueAnimationKt.class,
            "animateColorAsState-euL9pac", long.class, AnimationSpec.class, String.class, Function1.class,
            Composer.class, int.class, int.class);

    /**
     * animateColorAsState(targetValue, animationSpec) of an unboxed color; the $default mask (12) leaves
     * label and finishedListener at their defaults.
     */
    public static State a(long targetValue, AnimationSpec animationSpec, Composer composer, int changed, int defaults) {
        return (State) MangledCalls.call(ANIMATE_COLOR_AS_STATE, null, targetValue, animationSpec, null, null, composer,
                changed, defaults);
    }
}
