package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The per-frame block of a progress animation (kind 0): hands the animated value of the owner's
 * progress to the callback.
 */
class ProgressListener(
    private val callback: ProgressCallback,
    private val owner: SuspendOwner,
    private val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        require(kind == 0) { "ProgressListener kind $kind" }
        callback(owner.progress.value)
    }
}
