// Stand-in for the state AppUtils.overlayHost shows (origin not identified; only what overlayHost reads: hidden, content).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class OverlayState {
    /** Whether the overlay is hidden (Boolean). */
    public final MutableState<Object> hidden = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The overlay's composable content ((Composer, Int) -> Unit), or null. */
    public final Object content;

    public OverlayState(Object content) {
        this.content = content;
    }
}
