package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.flow.StateFlow;

/** The shrinker's name for the state-collection functions the decompiled composables call. */
public final class kk8 {
    private kk8() {}

    /** Float.VectorConverter. */
    public static final TwoWayConverter<Float, AnimationVector1D> g =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** collectAsState() of a StateFlow. */
    public static State m(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
