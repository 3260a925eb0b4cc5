package unnamed;

import androidx.compose.material3.ColorScheme;

/** The shrinker's name for material3's ColorSchemeKt as AppConfigHolder.kt calls it (colors unboxed). */
public final class wm0 {
    private wm0() {}

    /** colorScheme.fromToken(ColorSchemeKeyTokens), the token unboxed by R8 (ordinal + 1). */
    public static long d(ColorScheme scheme, int token) {
        return ThemeColorTokens.fromToken(scheme, token);
    }
}
