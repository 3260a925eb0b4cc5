/*
 * Layout node wrapper that measures, places and hit-tests a layout node and answers intrinsic size
 * and alignment-line queries. When a lookahead delegate exists, alignment lines come from it;
 * otherwise the node's own layout state is marked dirty and measured on demand. Intrinsic queries
 * go through the owner scope's intrinsics helper. Measuring tags every subtree node's measure mode
 * before running the node's measure policy. A static paint shared by all instances is set up once
 * when the class loads.
 */
package unnamed;

public final class IntrinsicLayoutNode extends LayoutNodeWrapper {
    public static final Paint colorPaint;
    public final IntrinsicsPolicy intrinsicsPolicy;
    public NodeDelegate nodeDelegate;

    static {
        // The shared paint is configured once with a red colour, alpha 1.0 and style 1.
        Paint newPaint = CommonUtils.newPaint();
        int unset = Color.Unset;
        newPaint.setColor(Color.Red);
        newPaint.setAlpha(1.0f);
        newPaint.setStyle(1);
        colorPaint = newPaint;
    }

    public IntrinsicLayoutNode(LayoutNodeImpl layoutNodeImpl) {
        super(layoutNodeImpl);
        IntrinsicsPolicy intrinsicsPolicy = new IntrinsicsPolicy();
        intrinsicsPolicy.mode = 0;
        this.intrinsicsPolicy = intrinsicsPolicy;
        this.intrinsicsPolicy.owner = this;
        // A delegate is created up front only when the layout node has a lookahead root;
        // ensureDelegate creates one later on request, so getDelegate can return null until then.
        this.nodeDelegate = layoutNodeImpl.lookaheadRoot != null ? new NodeDelegate(this) : null;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        NodeDelegate nodeDelegate2 = this.nodeDelegate;
        if (nodeDelegate2 != null) {
            return nodeDelegate2.calculateAlignmentLine(alignmentLine);
        }
        LayoutDelegate layoutDelegate = this.layoutNode.layoutState.delegate;
        LayoutState layoutState = layoutDelegate.state;
        // When no update is pending, stage 1 marks the regular layout state dirty and, if it was
        // measured before, requests a remeasure; any other stage marks only the lookahead state
        // dirty.
        if (!layoutDelegate.isPending) {
            if (layoutDelegate.owner.stage == 1) {
                layoutState.dirty = true;
                if (layoutState.measuredOnce) {
                    layoutDelegate.requestRemeasure = true;
                    layoutDelegate.remeasurePending = true;
                }
            } else {
                layoutState.lookaheadDirty = true;
            }
        }
        NodeCoordinator coordinator = layoutDelegate.getCoordinator();
        // The coordinator's isMeasuring flag is forced true for measureRemaining and then restored
        // to its earlier value, so a flag an outer measurement had set is kept.
        boolean isMeasuring2 = coordinator.isMeasuring;
        coordinator.isMeasuring = true;
        layoutDelegate.measureRemaining();
        coordinator.isMeasuring = isMeasuring2;
        Integer num = (Integer) layoutState.lines.get(alignmentLine);
        // A line that measurement did not produce yields Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void ensureDelegate() {
        if (this.nodeDelegate == null) {
            this.nodeDelegate = new NodeDelegate(this);
        }
    }

    @Override
    public final NodeDelegateBase getDelegate() {
        return this.nodeDelegate;
    }

    @Override
    public final BaseNode getIntrinsicsPolicy() {
        return this.intrinsicsPolicy;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // The four intrinsic methods differ only in which IntrinsicsScope query they call; each
        // passes the owner's node-chain wrapper, the owner's density and the given size.
        OwnerScope ownerScope = this.layoutNode.ownerScope();
        IntrinsicsScope intrinsics = ownerScope.intrinsics();
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) ownerScope.owner;
        return intrinsics.maxHeight((LayoutNodeWrapper) layoutNodeImpl.nodeChain.wrapper, layoutNodeImpl.density(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        OwnerScope ownerScope = this.layoutNode.ownerScope();
        IntrinsicsScope intrinsics = ownerScope.intrinsics();
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) ownerScope.owner;
        return intrinsics.maxWidth((LayoutNodeWrapper) layoutNodeImpl.nodeChain.wrapper, layoutNodeImpl.density(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        OwnerScope ownerScope = this.layoutNode.ownerScope();
        IntrinsicsScope intrinsics = ownerScope.intrinsics();
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) ownerScope.owner;
        return intrinsics.minHeight((LayoutNodeWrapper) layoutNodeImpl.nodeChain.wrapper, layoutNodeImpl.density(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        OwnerScope ownerScope = this.layoutNode.ownerScope();
        IntrinsicsScope intrinsics = ownerScope.intrinsics();
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) ownerScope.owner;
        return intrinsics.minWidth((LayoutNodeWrapper) layoutNodeImpl.nodeChain.wrapper, layoutNodeImpl.density(), i);
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        placeAtInternal(j, f, function1, null);
        // After the position is stored, the layout delegate updates placement only when isPlacing
        // is false.
        if (!this.isPlacing) {
            this.layoutNode.layoutState.delegate.updatePlacement();
        }
    }

    @Override
    public final void hitTestChild(HitTestTarget target, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        LayoutNodeImpl layoutNodeImpl = this.layoutNode;
        boolean inTargetLayer = target.isInLayer(layoutNodeImpl);
        int hit = 0;
        if (inTargetLayer) {
            // A point inside the bounds always counts as a hit; outside, only pointer type 1 can
            // hit, with the sign bit masked off the distance before the check, and isInLayer is
            // then cleared for the children.
            if (!isInsideBounds(position)) {
                // outside the bounds: only a finite distance counts for this pointer type
                if (pointerType == 1 && (Float.floatToRawIntBits(calculateDistance(position, getSize())) & 0x7fffffff) < 2139095040) {
                    isInLayer = false;
                    hit = 1;
                }
            } else {
                hit = 1;
            }
        }
        if (hit != 0) {
            // The result's depth is saved before the children are visited and put back afterwards,
            // so child tests cannot leave it changed.
            int depth = result.depth;
            MutableVector children = layoutNodeImpl.children();
            Object[] content = children.content;
            // Children are visited from the last index to the first, and unplaced children are
            // skipped.
            for (int i = children.size - 1; i >= 0; i--) {
                LayoutNodeImpl child = (LayoutNodeImpl) content[i];
                if (child.isPlaced()) {
                    target.childHitTest(child, position, result, pointerType, isInLayer);
                    long hitDepth = result.hitDepth();
                    // stop once a child was hit directly and does not let siblings be hit too
                    if (TimeUtils.getDistance(hitDepth) < 0.0F && TimeUtils.isValid(hitDepth) && !TimeUtils.isExtended(hitDepth) && !target.shouldContinue(result, child)) {
                        break;
                    }
                }
            }
            result.depth = depth;
            return;
        }
    }

    @Override
    public final Measurable measure(long j) {
        measureAt(j);
        LayoutNodeImpl layoutNodeImpl = this.layoutNode;
        MutableVector subtreeNodes = layoutNodeImpl.subtreeNodes();
        Object[] objArr = subtreeNodes.content;
        int i = subtreeNodes.size;
        // Every node in the subtree gets measure mode 3 before the measure policy runs.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNodeImpl) objArr[i2]).layoutState.delegate.measureMode = 3;
        }
        // The policy's result becomes this wrapper's measured size, then onMeasured runs and the
        // wrapper itself is returned as the Measurable.
        setMeasuredSize(layoutNodeImpl.measurePolicy.measure(this, layoutNodeImpl.density(), j));
        onMeasured();
        return this;
    }
}
