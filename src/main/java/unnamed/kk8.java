package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.flow.StateFlow;

/** The shrinker's name for the state-collection functions the decompiled composables call. */
public final class kk8 {
    private kk8() {}

    // Utils.kt: the layout-node updater steps and clickable (R8 merged them into this holder).

    /** Updater(composer).set(value, setter), with the arguments in the decompiled order. */
    public static void G(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion): no such step in ui 1.9.4 (see NodeUpdater.syncNode). */
    public static void C(Composer composer) {
        NodeUpdater.syncNode(composer);
    }

    private static final Method CLICKABLE_DEFAULT = MangledCalls.method(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, kotlin.jvm.functions.Function0.class, int.class,
            Object.class);

    /** modifier.clickable(enabled, onClickLabel, role, onClick) with the $default mask (15: the first three defaulted). */
    public static Modifier l(Modifier modifier, boolean enabled, String onClickLabel, Role role, Object onClick,
            int mask) {
        return (Modifier) MangledCalls.call(CLICKABLE_DEFAULT, null, modifier, enabled, onClickLabel, role, onClick,
                mask, null);
    }
    /** Float.VectorConverter. */
    public static final TwoWayConverter<Float, AnimationVector1D> g =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** collectAsState() of a StateFlow. */
    public static State m(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
