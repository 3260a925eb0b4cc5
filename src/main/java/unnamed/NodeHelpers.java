package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

/** The shrinker's name for ui's node-chain helpers (DelegatableNodeKt) that AppUtils.createSemanticsEntry calls. */
public final class NodeHelpers {
    private NodeHelpers() {}

    /** The next node on a delegate stack (ui's internal MutableVector.pop: the last one), null when the stack is absent or empty. */
    @SuppressWarnings("rawtypes")
    public static Modifier.Node popNode(MutableVector stack) {
        return stack == null || stack.getSize() == 0 ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }
}
