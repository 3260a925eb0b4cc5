package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The decompiler's name for material3's ColorSchemeKt as DnsUtils.kt calls it (colors unboxed, with an
 * explicit composer). The two contentColorFor have mangled names (value-class parameters) that Java
 * cannot spell, so they are called through their compiled methods.
 */
public final class ThemeColorTokens {
    private ThemeColorTokens() {}

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> localThemeColors = ColorSchemeKt.getLocalColorScheme();

    private static final Method CONTENT_COLOR_FOR_SCHEME =
            method("contentColorFor-4WTKRHQ", ColorScheme.class, long.class);

    private static final Method CONTENT_COLOR_FOR_CURRENT =
            method("contentColorFor-ek8zF_U", long.class, Composer.class, int.class);

    /** colorScheme.fromToken(ColorSchemeKeyTokens), the token unboxed by R8 (ordinal + 1). */
    public static long fromToken(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    /** colorScheme.contentColorFor(backgroundColor). */
    public static long contentColorFor(ColorScheme scheme, long backgroundColor) {
        return (long) call(CONTENT_COLOR_FOR_SCHEME, scheme, backgroundColor);
    }

    /** The composable contentColorFor(backgroundColor): the current scheme's, else LocalContentColor. */
    public static long contentColorForCurrent(long backgroundColor, Composer composer) {
        return (long) call(CONTENT_COLOR_FOR_CURRENT, backgroundColor, composer, 0);
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            return ColorSchemeKt.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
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
