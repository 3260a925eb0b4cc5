package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/**
 * The state of a progress animation: whether it is running and the animated progress (0 to 1).
 * Kind 2 of AdInitSuspendLambda runs it and clears [animating] when it ends.
 */
class SuspendOwner(
    @JvmField val animating: MutableState<Boolean>,
    @JvmField val progress: Animatable<Float, AnimationVector1D>,
)
