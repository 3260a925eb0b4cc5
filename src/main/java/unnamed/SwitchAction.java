/*
 * Single-argument callback that stores its argument, or a value derived from it, into
 * holder.value, with kind choosing the branch. Search-style branches return Boolean.FALSE once
 * they capture a match and Boolean.TRUE otherwise. Other branches return ej6.a, and kind 8 returns
 * a traversal action. Any kind other than 0 to 8 takes the default branch, which expects a
 * LastTarget.
 */
package unnamed;

import java.util.List;

public final class SwitchAction implements a72 {
    public final byte kind;
    public final vv4 holder;

    public SwitchAction(vv4 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        vv4 ref = holder;
        ej6 unit = ej6.a;
        switch (b) {
            case 0:
                ref.value = (NodeRecord) obj;
                return Boolean.TRUE;
            case 1:
                StatusNode modifierNode = (StatusNode) obj;
                // Only a node whose status equals waiting is captured; any other node leaves value
                // unchanged.
                if (Checks.areEqual(modifierNode.status(), "waiting")) {
                    ref.value = modifierNode;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 2:
                // Kind 2 resolves the ancestor looked up with 200, while kinds 3 and 4 use 50.
                ref.value = NodeLookup.resolve(NodeLookup.ancestor((NodeScope) obj, 200));
                return unit;
            case 3:
                ref.value = NodeLookup.resolve(NodeLookup.ancestor((NodeScope) obj, 50));
                return unit;
            case 4:
                ref.value = NodeLookup.resolve(NodeLookup.ancestor((NodeScope) obj, 50));
                return unit;
            case 5:
                Integer num = (Integer) obj;
                num.getClass();
                ref.value = num;
                return unit;
            case 6:
                CandidateNode view = (CandidateNode) obj;
                Object current = ref.value;
                // Only the first eligible candidate is kept; once value is set, later candidates
                // are just null-checked.
                if (current == null) {
                    if (view.eligible) {
                        ref.value = view;
                    }
                } else {
                    view.getClass();
                }
                return Boolean.TRUE;
            case 7:
                TraversalNode modifierNodeElement = (TraversalNode) obj;
                // Detached nodes are skipped, and the first attached node is captured.
                if (!((ModifierNode) modifierNodeElement).node.isAttached) {
                    return Boolean.TRUE;
                }
                ref.value = modifierNodeElement;
                return Boolean.FALSE;
            case 8:
                TraversalNode pointerInputModifierNode = (TraversalNode) obj;
                pointerInputModifierNode.getClass();
                PointerId id = ((PointerNode) pointerInputModifierNode).pointerId;
                List ids = (List) ref.value;
                // The pointer ID list is created on the first match and appended to afterwards, so
                // value collects every visited ID in visit order.
                if (ids != null) {
                    ids.add(id);
                } else {
                    ids = LayoutBuilder.mutableListOf(new PointerId[]{id});
                }
                ref.value = ids;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                ref.value = (LastTarget) obj;
                return unit;
        }
    }
}
