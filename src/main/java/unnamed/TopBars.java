/*
 * Calls material3's TopAppBar by looking up its hash-suffixed JVM method once through MangledCalls
 * and invoking it reflectively as a static call. bar takes every parameter except scrollBehavior,
 * for which it passes null, and forwards composer, changed and mask unchanged, so the bits in mask
 * decide which arguments the library treats as defaulted.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
 * scrollBehavior); R8 removed scrollBehavior (always defaulted), the flags and mask keep its numbering.
 */
public final class TopBars {
    private TopBars() {}

    /**
     * Resolved once at class load; the parameter list must match the library's signature exactly,
     * including the trailing Composer and two ints.
     */
    private static final Method TOP_APP_BAR = MangledCalls.method(AppBarKt.class, "TopAppBar-GHTll3U",
            Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    public static void bar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int mask) {
        MangledCalls.call(TOP_APP_BAR, null, title, modifier, navigationIcon, actions, expandedHeight,
                windowInsets, colors, null, composer, changed, mask);
    }
}
