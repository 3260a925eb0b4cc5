package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * What the decompiled code calls as statics of nh0 (material3's CheckboxColors): a(state, composer) is
 * CheckboxColors.colorAnimationSpecForState (private; R8 made it static, as it does not use the colors).
 */
public final class CheckboxColorSpecs {
    public static final CheckboxColorSpecs INSTANCE = new CheckboxColorSpecs();

    private static final Method COLOR_ANIMATION_SPEC_FOR_STATE;

    /** Any CheckboxColors: the method reads none of them. */
    private static final CheckboxColors ANY_COLORS;

    static {
        try {
            COLOR_ANIMATION_SPEC_FOR_STATE = CheckboxColors.class.getDeclaredMethod("colorAnimationSpecForState",
                    ToggleableState.class, Composer.class, int.class);
            COLOR_ANIMATION_SPEC_FOR_STATE.setAccessible(true);
            Class<?>[] colors = new Class<?>[13];
            java.util.Arrays.fill(colors, long.class);
            colors[12] = kotlin.jvm.internal.DefaultConstructorMarker.class;
            ANY_COLORS = CheckboxColors.class.getConstructor(colors)
                    .newInstance(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private CheckboxColorSpecs() {}

    /** The color animation spec for the state: FastEffects to Off, DefaultEffects otherwise. */
    public AnimationSpec a(ToggleableState state, Composer composer) {
        try {
            return (AnimationSpec) COLOR_ANIMATION_SPEC_FOR_STATE.invoke(ANY_COLORS, state, composer, 0);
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
