/*
 * Animates a border width according to a padding-spec state. Each state type maps to a width:
 * currently 8 for FormatCall and 6 for the other types. animateTo animates toward that width and
 * passes the previous and new state to animateWidth. refresh jumps straight to the width for the
 * remembered state. Both methods return early when the animator already holds the target width.
 */
package unnamed

internal class ShapeAnimationController {
    private val androidxViewModelStore = WidthAnimator(
        WidthState(6f),
        WidthConverters.vectorConverter,
    )

    private var defaultBorderWidth = 6f
    private var firstBorderWidth = 6f
    private var secondBorderWidth = 8f
    private var thirdBorderWidth = 6f

    private var previousState: PaddingSpec? = null
    private var currentState: PaddingSpec? = null
    suspend fun animateTo(state: PaddingSpec) {
        try {
            val targetWidth = when (state) {
                is RequestParams -> firstBorderWidth
                is FormatCall -> secondBorderWidth
                is ThirdPaddingSpec -> thirdBorderWidth
                else -> defaultBorderWidth
            }
            currentState = state
            if (androidxViewModelStore.state.value == WidthState(targetWidth)) {
                return
            }

            animateWidth(
                androidxViewModelStore,
                targetWidth,
                previousState,
                state,
            )
        } finally {
            // This runs in finally, so previousState advances even on the early return or when the
            // animation throws or is cancelled.
            previousState = state
        }
    }

    suspend fun refresh() {
        val targetWidth = when (currentState) {
            is RequestParams -> firstBorderWidth
            is FormatCall -> secondBorderWidth
            is ThirdPaddingSpec -> thirdBorderWidth
            else -> defaultBorderWidth
        }

        if (androidxViewModelStore.state.value == WidthState(targetWidth)) {
            return
        }

        try {
            androidxViewModelStore.snapTo(WidthState(targetWidth))
        } finally {
            // currentState becomes the previous state even if snapTo throws.
            previousState = currentState
        }
    }
}
