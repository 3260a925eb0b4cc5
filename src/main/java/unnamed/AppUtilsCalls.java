package unnamed;

import java.lang.reflect.Method;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The library calls AppUtils.java makes under names Java cannot use directly: functions with mangled JVM
 * names (Dp/Offset parameters) and composable calls with an explicit composer.
 */
final class AppUtilsCalls {
    private AppUtilsCalls() {}

    /** modifier.padding(horizontal, vertical), the Dps unboxed. */
    static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeSupport.padding(modifier, horizontal, vertical, 0);
    }

    /** Color.Unspecified, unboxed (its getter has a mangled JVM name). */
    static final long unspecifiedColor = (Long) MangledCalls.call(
            MangledCalls.method(androidx.compose.ui.graphics.Color.Companion.class, "getUnspecified-0d7_KjU"),
            androidx.compose.ui.graphics.Color.Companion);

    /** Modifier.fillMaxSize(). */
    static final Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /**
     * What ScrollableDefaults.flingBehavior() remembers for a decay spec: DefaultFlingBehavior(spec) with the
     * default motion-duration scale.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static FlingBehavior flingBehavior(DecayAnimationSpec decay) {
        return new DefaultFlingBehavior(decay, ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    /** BackHandler(enabled = true, onBack). */
    static void backHandler(Object state, Function0 onBack, Composer composer) {
        BackHandlerKt.BackHandler(true, onBack, composer, 0, 0);
    }

    private static final Method LOCAL_TO_ROOT = MangledCalls.method(NodeCoordinator.class, "localToRoot-MK-Hz9U", long.class);

    /** coordinator.localToRoot(offset), the Offset packed in a long. */
    static long localToRoot(Object coordinator, long offset) {
        return (Long) MangledCalls.call(LOCAL_TO_ROOT, coordinator, offset);
    }

    /** content(composer, changed): a composable content lambda called in place. */
    @SuppressWarnings("unchecked")
    static void renderContent(Object content, Composer composer, int changed) {
        ((Function2<Composer, Integer, Object>) content).invoke(composer, changed);
    }
}
