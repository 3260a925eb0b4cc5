/*
 * Computes and applies per-node kind bitmasks for a tree of modifier nodes. cachedKindFlags
 * derives a node's mask from the interfaces it implements and caches the result per class in the
 * shared nodeKindCache, and aggregateKindFlags ORs such masks over an aggregate's children.
 * applyFlagsRecursive walks an aggregate and its children and hands each node only the bits it
 * owns to applyNodeFlags. applyNodeFlags then runs one side effect per set bit, such as measure or
 * draw marking, owner refresh, depth bookkeeping or focus clearing. kindFilter selects the mode:
 * invalidateNode uses 0, and modes 1 and 2 move owner depth in opposite directions and gate
 * several branches.
 */
package unnamed;

public abstract class NodeFlagsUtil {
    /**
     * Class-keyed cache of computed kind masks, shared by every call to cachedKindFlags.
     */
    public static final NodeKindCache nodeKindCache;

    static {
        NodeKindCache defaultCache = KindCacheDefaults.DEFAULT;
        nodeKindCache = new NodeKindCache();
    }

    /**
     * The bits inside an aggregate's aggregateMask go to the aggregate itself, and only the
     * remaining bits go down to its children, where each leaf masks them again with its own
     * kindMask. Example: flags 6 with aggregateMask 2 gives the aggregate 2 and passes 4 to the
     * children.
     */
    public static final void applyFlagsRecursive(ModifierNode modifierNode, int flags, int kindFilter) {
        if (modifierNode instanceof AggregateNode) {
            AggregateNode aggregateNode = (AggregateNode) modifierNode;
            int aggregateMask = aggregateNode.aggregateMask;
            applyNodeFlags(modifierNode, flags & aggregateMask, kindFilter);
            int remaining = flags & ~aggregateMask;
            ModifierNode current = aggregateNode.firstChild;
            while (current != null) {
                applyFlagsRecursive(current, remaining, kindFilter);
                current = current.nextSibling;
            }
            return;
        }
        applyNodeFlags(modifierNode, flags & modifierNode.kindMask, kindFilter);
    }

    /**
     * Each set bit triggers its own effect, most of them only when the node also implements the
     * matching interface, and the effects run in the order of the checks below.
     */
    public static final void applyNodeFlags(ModifierNode modifierNode, int flags, int kindFilter) {
        boolean skipFiltered;
        // In mode 0 only nodes whose shouldAutoInvalidate returns true are touched; modes 1 and 2
        // skip this gate.
        if (kindFilter == 0) {
            skipFiltered = modifierNode.shouldAutoInvalidate();
            if (!skipFiltered) return;
        }
        // Bit 2 marks measure-policy nodes for measuring, and in mode 2 it also marks dirty the
        // coordinator found for kind 2.
        if ((flags & 2) != 0 && (modifierNode instanceof IntrinsicMeasurePolicy)) {
            MeasureInvalidation.markMeasureNode((IntrinsicMeasurePolicy) modifierNode);
            if (kindFilter == 2) {
                NodeLookup.findCoordinator(modifierNode, 2).markDirty();
            }
        }
        // Bits 128 and 4194304 act on the owner and are skipped in mode 2. cachedKindFlags gives a
        // LayoutChangeNode both bits, so such a node gets both a refresh and setFocusable(false).
        if ((flags & 128) != 0 && kindFilter != 2) {
            NodeOwner owner = NodeLookup.getOwner(modifierNode);
            owner.refresh();
        }
        if ((flags & 4194304) != 0 && kindFilter != 2) {
            NodeOwner owner2 = NodeLookup.getOwner(modifierNode);
            owner2.setFocusable(false);
        }
        // Bit 256: mode 1 raises the owner's depth by one and mode 2 lowers it. Mode 0 leaves the
        // depth alone but still runs the queueing step below.
        if ((flags & 256) != 0 && (modifierNode instanceof CountedNode)) {
            if (kindFilter == 1) {
                NodeOwner owner3 = NodeLookup.getOwner(modifierNode);
                owner3.setDepth(owner3.depth + 1);
            } else if (kindFilter == 2) {
                NodeOwner owner4 = NodeLookup.getOwner(modifierNode);
                owner4.setDepth(owner4.depth - 1);
            }
            if (kindFilter != 2) {
                NodeOwner owner5 = NodeLookup.getOwner(modifierNode);
                // The owner counts as connected only when its depth is nonzero, it is neither
                // detached nor deactivated, and it is not already pending removal.
                boolean isConnected = owner5.depth != 0 && !owner5.isDetached()
                        && !owner5.isDeactivated() && !owner5.pendingRemoval;
                if (isConnected) {
                    ComposeHost host = (ComposeHost) OwnerLookup.requireOwner(owner5);
                    RegistryHolder registry = (RegistryHolder) host.dispatcher.registry;
                    // Only a positive depth queues the owner. pendingRemoval is set at once, so
                    // later calls fail the connected check while the flag stays set, and the owner
                    // is not pushed twice.
                    if (owner5.depth > 0) {
                        ((NodeStack) registry.queue).push(owner5);
                        owner5.pendingRemoval = true;
                    }
                    // The focus node is cleared for every connected owner, including one with
                    // negative depth that was not queued.
                    host.clearFocusNode(null);
                }
            }
        }
        if ((flags & 4) != 0 && (modifierNode instanceof DrawingNode)) {
            RuntimeHelpers.markDrawDirty((DrawingNode) modifierNode);
        }
        if ((flags & 8) != 0 && (modifierNode instanceof EventCallback)) {
            NodeOwner owner6 = NodeLookup.getOwner(modifierNode);
            owner6.pendingUpdate = true;
        }
        if ((flags & 64) != 0 && (modifierNode instanceof LayoutAwareNode)) {
            LayoutAwareNode layoutAwareNode = (LayoutAwareNode) modifierNode;
            NodeOwner owner7 = NodeLookup.getOwner(layoutAwareNode);
            ScopeState scopeState = owner7.scope;
            // Bit 64 marks the scope's node data as pending and also marks pendingMeasure dirty
            // when it exists; a null pendingMeasure is skipped.
            scopeState.nodeData.pending = true;
            PendingMeasure pendingMeasure = scopeState.pendingMeasure;
            if (pendingMeasure != null) {
                pendingMeasure.dirty = true;
            }
        }
        // Bit 2048: lookupResult is a shared static that is reset to null before traverseChildren,
        // so a non-null value afterward means the callback set it during this traversal.
        if ((flags & 2048) != 0 && (modifierNode instanceof ChildVisitingNode)) {
            ChildVisitingNode traversableNode = (ChildVisitingNode) modifierNode;
            ChildLookup.lookupResult = null;
            traversableNode.traverseChildren(ChildLookup.lookupCallback);
            boolean hasFocusTarget = ChildLookup.lookupResult != null;
            if (hasFocusTarget) {
                ModifierNode focusTargetNode = (ModifierNode) traversableNode;
                // The walk starts from the node's sentinel, which must be attached before its
                // children are visited.
                if (!focusTargetNode.sentinel.isAttached) {
                    StateChecks.fail("visitChildren called on an unattached node");
                }
                // Depth-first walk over the children, visiting every node of kind 1024
                NodeStack nodeStack = new NodeStack(new ModifierNode[16]);
                // Seeding: the sentinel's next sibling is pushed directly when present; otherwise
                // pushNode is handed the sentinel itself.
                ModifierNode startIterating = focusTargetNode.sentinel;
                ModifierNode child = startIterating.nextSibling;
                if (child == null) {
                    NodeLookup.pushNode(nodeStack, startIterating);
                } else {
                    nodeStack.push(child);
                }
                // Depth-first from the top of the stack. A popped node whose aggregateChildMask
                // lacks bit 1024 is passed to pushNode to go deeper; otherwise its sibling chain,
                // starting with the node itself, is scanned for a kind-1024 node.
                while (nodeStack.size != 0) {
                    ModifierNode node = (ModifierNode) nodeStack.removeAt(nodeStack.size - 1);
                    boolean hasFocusTargetAcc = (node.aggregateChildMask & 1024) != 0;
                    if (!hasFocusTargetAcc) {
                        NodeLookup.pushNode(nodeStack, node);
                        continue;
                    }
                    for (ModifierNode child2 = node; child2 != null; child2 = child2.nextSibling) {
                        // Only the first sibling with bit 1024 is handled, because the break after
                        // its work list ends the sibling scan.
                        if ((child2.kindMask & 1024) != 0) {
                            NodeStack scratchStack = null;
                            ModifierNode active = child2;
                            // active works through a small list. Focus targets are checked
                            // directly, aggregates of kind 1024 are unfolded into their kind-1024
                            // children, and the scratch stack holds the rest until popNode yields
                            // null.
                            while (active != null) {
                                if (active instanceof FocusTargetingNode) {
                                    FocusTargetingNode focusableNode = (FocusTargetingNode) active;
                                    ComposeHost owner8 = (ComposeHost) NodeLookup.getHost(focusableNode);
                                    FocusManagerAdapter focusManager = ((FocusOwnerState) owner8.getFocusOwner()).focusManager;
                                    FocusTargetingNode focusTarget = focusableNode;
                                    boolean isEntering = focusManager.enterChecker.matches(focusTarget);
                                    if (isEntering) {
                                        focusManager.clear();
                                    }
                                } else if ((active.kindMask & 1024) != 0 && (active instanceof AggregateNode)) {
                                    // Unfolding example: with one kind-1024 child A, active
                                    // becomes A. With children A and B, A is pushed when B is
                                    // found, then B is pushed and active becomes null, so popNode
                                    // picks the next node.
                                    int count = 0;
                                    for (ModifierNode node2 = ((AggregateNode) active).firstChild; node2 != null; node2 = node2.nextSibling) {
                                        if ((node2.kindMask & 1024) != 0) {
                                            count++;
                                            if (count == 1) {
                                                active = node2;
                                            } else {
                                                if (scratchStack == null) {
                                                    scratchStack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (active != null) {
                                                    scratchStack.push(active);
                                                    active = null;
                                                }
                                                scratchStack.push(node2);
                                            }
                                        }
                                    }
                                    // A count of 1 skips popNode because active already holds the
                                    // single child; a count of 0 or of 2 or more falls through to
                                    // popNode.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                active = NodeLookup.popNode(scratchStack);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Bit 4096 mirrors the focus-target case but tests the focus manager's exitChecker against
        // the removal node.
        if ((flags & 4096) != 0 && (modifierNode instanceof FocusRemovalNode)) {
            FocusRemovalNode removalNode = (FocusRemovalNode) modifierNode;
            ComposeHost owner9 = (ComposeHost) NodeLookup.getHost(removalNode);
            FocusManagerAdapter focusManager2 = ((FocusOwnerState) owner9.getFocusOwner()).focusManager;
            FocusRemovalNode source = removalNode;
            boolean isExiting = focusManager2.exitChecker.matches(source);
            if (isExiting) {
                focusManager2.clear();
            }
        }
        if ((flags & 2097152) != 0 && (modifierNode instanceof ContextNode) && kindFilter == 2) {
            ContextNode contextNode = (ContextNode) modifierNode;
            contextNode.onDetachedRefresh();
        }
    }

    /**
     * The node must be attached. Every bit is then offered in mode 0, so each node in the subtree
     * is gated by shouldAutoInvalidate and masked by its own kind bits.
     */
    public static final void invalidateNode(ModifierNode modifierNode) {
        boolean isAttached = modifierNode.isAttached;
        if (!isAttached) {
            StateChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        int allFlags = -1;
        applyFlagsRecursive(modifierNode, allFlags, 0);
    }

    /**
     * Builds an element-side mask the same way cachedKindFlags builds a node mask, but never
     * caches it, and bit 1 is always set. Example: an element that is both a MeasureNode and a
     * PointerInputNode gives 1 | 2 | 8 = 11.
     */
    public static final int computeKindFlags(ModifierElement modifierElement) {
        int flags = 1;
        ModifierElement element = modifierElement;
        if (element instanceof MeasureNode) {
            flags |= 2;
        }
        if (element instanceof SemanticsElement) {
            flags |= 4;
        }
        if (element instanceof PointerInputNode) {
            flags |= 8;
        }
        if (element instanceof KeyEventElement) {
            flags |= 16;
        }
        if (element instanceof FocusOrderNode) {
            flags |= 32;
        }
        if (element instanceof RotaryEventElement) {
            flags |= 64;
        }
        return element instanceof SavedStateNode ? flags | 524288 : flags;
    }

    /**
     * A nonzero kindMask on the node wins, then the per-class cache, and only then the instanceof
     * checks. Bit 1 is always set, so a computed mask is never zero. Example: a class implementing
     * DrawingNode and FocusTargetingNode yields 1 | 4 | 1024 = 1029.
     */
    public static final int cachedKindFlags(ModifierNode modifierNode) {
        int cachedFlags = modifierNode.kindMask;
        if (cachedFlags != 0) {
            return cachedFlags;
        }
        Class type = modifierNode.getClass();
        NodeKindCache kindCache = nodeKindCache;
        int idx = kindCache.indexOf(type);
        if (idx >= 0) {
            return kindCache.values[idx];
        }
        int flags = 1;
        ModifierNode node = modifierNode;
        if (node instanceof IntrinsicMeasurePolicy) {
            flags |= 2;
        }
        if (node instanceof DrawingNode) {
            flags |= 4;
        }
        if (node instanceof EventCallback) {
            flags |= 8;
        }
        if (node instanceof PointerEventNode) {
            flags |= 16;
        }
        if (node instanceof DrawCacheNode) {
            flags |= 32;
        }
        if (node instanceof LayoutAwareNode) {
            flags |= 64;
        }
        // 4194432 is 128 | 4194304, so a LayoutChangeNode gets the 128 bit a SizeChangeListener
        // would get, plus bit 4194304.
        if (node instanceof LayoutChangeNode) {
            flags |= 4194432;
        } else if (node instanceof SizeChangeListener) {
            flags |= 128;
        }
        if (node instanceof CountedNode) {
            flags |= 256;
        }
        if (node instanceof FocusTargetingNode) {
            flags |= 1024;
        }
        if (node instanceof ChildVisitingNode) {
            flags |= 2048;
        }
        if (node instanceof FocusRemovalNode) {
            flags |= 4096;
        }
        if (node instanceof TraversalNode) {
            flags |= 8192;
        }
        if (node instanceof ObserverNode) {
            flags |= 16384;
        }
        if (node instanceof ParentDataNode) {
            flags |= 32768;
        }
        if (node instanceof GlobalPositionNode) {
            flags |= 262144;
        }
        if (node instanceof SavedStateNode) {
            flags |= 524288;
        }
        if (node instanceof RelocationNode) {
            flags |= 1048576;
        }
        if (node instanceof ContextNode) {
            flags |= 2097152;
        }
        if (node instanceof Pipeline) {
            flags |= 8388608;
        }
        // The mask is stored only in the class cache, never in the node's kindMask.
        kindCache.store(flags, type);
        return flags;
    }

    /**
     * For an aggregate, returns its aggregateMask ORed with the masks of all children, recursing
     * into nested aggregates; a leaf returns cachedKindFlags.
     */
    public static final int aggregateKindFlags(ModifierNode modifierNode) {
        if (modifierNode instanceof AggregateNode) {
            AggregateNode aggregateNode = (AggregateNode) modifierNode;
            int acc = aggregateNode.aggregateMask;
            ModifierNode current = aggregateNode.firstChild;
            while (current != null) {
                acc |= aggregateKindFlags(current);
                current = current.nextSibling;
            }
            return acc;
        }
        return cachedKindFlags(modifierNode);
    }

    public static final boolean hasCoordinatorFlag(int kindMask) {
        // True if either bit 128 or bit 4194304 is set, for example 4194432 from a
        // LayoutChangeNode or 129 from a plain SizeChangeListener.
        return (kindMask & 128) != 0 | (kindMask & 4194304) != 0;
    }
}
