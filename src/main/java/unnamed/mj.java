package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/** The shrinker's name for animation-core's AnimateAsStateKt, as AppConfigHolder.kt calls it. */
public final class mj {
    private mj() {}

    private static final Method ANIMATE_DP = MangledCalls.method(AnimateAsStateKt.class,
            "animateDpAsState-AjpBEmI", float.class, AnimationSpec.class, String.class, Function1.class,
            Composer.class, int.class, int.class);

    /** animateDpAsState(targetValue, animationSpec): label and finishedListener at their defaults. */
    public static State a(float targetValue, AnimationSpec spec, Composer composer) {
        return (State) MangledCalls.call(ANIMATE_DP, null, targetValue, spec, null, null, composer, 0, 12);
    }
}
