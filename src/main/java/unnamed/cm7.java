package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The shrinker's name for material3's ScaffoldKt as Utils.kt calls it (colors unboxed, fab position an int). */
public final class cm7 {
    private cm7() {}

    private static final Method SCAFFOLD = MangledCalls.method(ScaffoldKt.class, "Scaffold-TvnljyQ",
            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class,
            long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
     */
    public static void k(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        MangledCalls.call(SCAFFOLD, null, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }
}
