/*
 * Visitor callback bound to an owner NodeScope. Kind 0 pushes the owner's modifier down to each
 * visited node, and any other kind copies the visited node's modifier into the owner and returns
 * false.
 */
package unnamed;

public final class NodeVisitorLambda implements Function1 {
    public final byte kind;
    public final NodeScope owner;

    public NodeVisitorLambda(NodeScope nodeScope, byte kind) {
        this.kind = kind;
        this.owner = nodeScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VisitableNode visitableNode = (VisitableNode) obj;
                NodeScope nodeScope = (NodeScope) visitableNode;
                Modifier modifier = this.owner.modifier;
                // Refresh runs only when the modifier actually changed, and the visited node's
                // subtree is skipped either way.
                if (!Intrinsics.areEqual(nodeScope.currentModifier, modifier)) {
                    nodeScope.currentModifier = modifier;
                    nodeScope.refresh();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                VisitableNode visitableNode2 = (VisitableNode) obj;
                this.owner.currentModifier = ((NodeScope) visitableNode2).modifier;
                return false;
        }
    }
}
