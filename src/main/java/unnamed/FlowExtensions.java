package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines flow operators under the decompiled names. */
public final class FlowExtensions {
    private FlowExtensions() {}

    /** asStateFlow(): the read-only view. */
    public static StateFlow asValue(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
