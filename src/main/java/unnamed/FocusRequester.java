/*
 * Holds the modifier nodes registered with one focus requester and searches the modifier tree
 * beneath each of them. Three shared sentinel instances exist. visitChildren rejects Default and
 * Cancel with an illegal-state error, but not Inactive. When no node is registered, it prints a
 * warning and stops. For each pending node it runs a depth-first search with an explicit stack,
 * skips subtrees whose aggregate kind set lacks bit 1024, and unwraps delegating nodes among those
 * carrying that bit. The search for that pending node ends once a FocusTraversalNode matches kind
 * 7.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester CancelRequester;
    public static final FocusRequester DefaultRequester;
    public static final FocusRequester InactiveRequester;
    /**
     * Backed by an array of initial capacity 16; visitChildren reads its first size entries.
     */
    public final NodeVector pendingNodes;

    static {
        // The sentinels are recognised by identity in visitChildren, so each must stay a distinct
        // instance.
        FocusRequester focusRequester = new FocusRequester();
        DefaultRequester = focusRequester;
        FocusRequester focusRequester2 = new FocusRequester();
        CancelRequester = focusRequester2;
        FocusRequester focusRequester3 = new FocusRequester();
        InactiveRequester = focusRequester3;
    }

    public FocusRequester() {
        NodeVector nodeVector = new NodeVector(new PendingNode[16]);
        this.pendingNodes = nodeVector;
    }

    public static final void visitChildren(FocusRequester focusRequester) {
        if (focusRequester == DefaultRequester || focusRequester == CancelRequester) {
            ComponentFactory.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeVector nodeVector = focusRequester.pendingNodes;
        int i = nodeVector.size;
        // An empty vector means nothing is registered; without this return, the do-while below
        // would read content[0] anyway.
        if (i == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = nodeVector.content;
        int i2 = 0;
        do {
            PendingNode pendingNode = (PendingNode) objArr[i2];
            // An unattached node only produces a warning, and the walk still goes ahead.
            if (!((ModifierNode) pendingNode).node.isAttached) {
                Diagnostics.warn("visitChildren called on an unattached node");
            }
            NodeVector nodeVector2 = new NodeVector(new ModifierNode[16]);
            ModifierNode modifierNode = ((ModifierNode) pendingNode).node;
            // The stack starts with the node's child when there is one, and otherwise with what
            // addChildren supplies for the node itself.
            ModifierNode modifierNode2 = modifierNode.child;
            if (modifierNode2 == null) {
                BasicTextField.addChildren(nodeVector2, modifierNode);
            } else {
                nodeVector2.add(modifierNode2);
            }
            traversal:
            while (true) {
                int i5 = nodeVector2.size;
                if (i5 == 0) {
                    break;
                }
                // Pops from the end, so the stack is last-in first-out and the search is
                // depth-first.
                ModifierNode modifierNode5 = (ModifierNode) nodeVector2.removeAt(i5 - 1);
                // When the aggregate set lacks bit 1024, the chain below this node is not scanned
                // and only addChildren's nodes are pushed.
                if ((modifierNode5.aggregateChildKindSet & 1024) == 0) {
                    BasicTextField.addChildren(nodeVector2, modifierNode5);
                    continue;
                }
                // Follows the child chain to the first node whose own kind set has bit 1024; after
                // that node is handled, the rest of the chain is left to the stack.
                for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                    if ((modifierNode5.kindSet & 1024) != 0) {
                        NodeVector nodeVector3 = null;
                        while (modifierNode5 != null) {
                            // A FocusTraversalNode ends the whole search for this pending node
                            // only if matchesKind(7); otherwise the next candidate is popped.
                            if (modifierNode5 instanceof FocusTraversalNode) {
                                if (((FocusTraversalNode) modifierNode5).matchesKind(7)) {
                                    break traversal;
                                }
                            } else if ((modifierNode5.kindSet & 1024) != 0 && (modifierNode5 instanceof DelegatingNode)) {
                                // Counts the delegates that carry bit 1024. A single match
                                // replaces the current node and is examined next. From the second
                                // match on, the earlier match and every later one go onto a side
                                // stack that is created only when first needed.
                                ModifierNode modifierNode4 = ((DelegatingNode) modifierNode5).delegate;
                                int i6 = 0;
                                for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                    if ((modifierNode4.kindSet & 1024) != 0) {
                                        i6++;
                                        if (i6 == 1) {
                                            modifierNode5 = modifierNode4;
                                        } else {
                                            if (nodeVector3 == null) {
                                                nodeVector3 = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode5 != null) {
                                                nodeVector3.add(modifierNode5);
                                                modifierNode5 = null;
                                            }
                                            nodeVector3.add(modifierNode4);
                                        }
                                    }
                                }
                                // With exactly one match, the loop continues on that delegate
                                // without popping.
                                if (i6 == 1) {
                                    continue;
                                }
                            }
                            // The next candidate comes from the side stack through popLast, and
                            // the inner loop runs until the candidate is null.
                            modifierNode5 = BasicTextField.popLast(nodeVector3);
                        }
                        // Only the first matching node in the chain is processed here; the outer
                        // stack drives the rest.
                        break;
                    }
                }
            }
            i2++;
        } while (i2 < i);
    }
}
