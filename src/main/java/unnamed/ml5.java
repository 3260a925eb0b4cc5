package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's name for animation's SingleValueAnimationKt. animateColorAsState has a mangled name
 * (a value-class parameter) that Java cannot spell, so it is called through its compiled method.
 */
public final class ml5 {
    private ml5() {}

    private static final Method ANIMATE_COLOR_AS_STATE;

    static {
        try {
            ANIMATE_COLOR_AS_STATE = SingleValueAnimationKt.class.getMethod("animateColorAsState-euL9pac",
                    long.class, AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** animateColorAsState(targetValue, animationSpec, label, finishedListener) with its $default mask. */
    @SuppressWarnings("unchecked")
    public static State a(long targetValue, AnimationSpec animationSpec, Composer composer, int changed, int defaults) {
        try {
            return (State) ANIMATE_COLOR_AS_STATE.invoke(null, targetValue, animationSpec, null, null, composer, changed, defaults);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
