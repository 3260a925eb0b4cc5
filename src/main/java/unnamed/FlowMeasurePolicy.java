/*
 * Measure policy for a horizontal flow layout: width is the main axis and height the cross axis.
 * It builds child constraints, places children through the horizontal arrangement and hands line
 * placement to a FlowPlacement in measure. The static measureItems walks the items in order, asks
 * an ItemMeasurer where lines wrap and whether overflow ends the layout, and sums line cross sizes
 * plus spacing. Equality and hashing cover the six fields, with fixed unlimited item-per-line and
 * line counts folded in.
 */
package unnamed;

import java.util.List;

public final class FlowMeasurePolicy implements LayoutMeasurer {

    /**
     * Used by placeChildren to compute the main-axis positions within a line.
     */
    public final Measurer horizontalArrangement;

    public final on verticalArrangement;

    public final float mainAxisSpacing;

    public final CrossAxisAlignment crossAxisAlignment;

    public final float crossAxisArrangementSpacing;

    public final FlowOverflowState overflow;

    public FlowMeasurePolicy(Measurer measurer, on verticalArrangement, float mainAxisSpacing, CrossAxisAlignment crossAxisAlignment, float crossAxisArrangementSpacing, FlowOverflowState flowOverflowState) {
        this.horizontalArrangement = measurer;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = flowOverflowState;
    }

    // Returns the total cross-axis size of the lines the items wrap into.
    public static int measureItems(List list, int maxMainSize, int mainSpacing, int crossSpacing, FlowOverflowState flowOverflowState) {
        // Packed long whose high 32 bits are the returned cross size. The loop also stores the
        // last examined index in the low 32 bits.
        long result;
        // An empty list measures to 0.
        if (list.isEmpty()) {
            result = gs2.a(0, 0);
        } else {
            // Items are measured against main sizes from 0 to maxMainSize with an unbounded cross
            // size.
            ItemMeasurer itemMeasurer = new ItemMeasurer(flowOverflowState, fw0.a(0, maxMainSize, 0, Integer.MAX_VALUE), mainSpacing, crossSpacing);
            tl3 firstItem = (tl3) ll0.A0(0, list);
            int crossSize;
            int mainSize;
            if (firstItem != null) {
                crossSize = firstItem.Q(maxMainSize);
                mainSize = firstItem.l(crossSize);
            } else {
                crossSize = 0;
                mainSize = 0;
            }
            boolean hasNext = list.size() > 1;
            int totalCross = 0;
            // If the wrap check on the first item already ends the whole layout, the result is
            // only the ellipsis cross size (its low 32 bits), or 0 when there is none.
            if (!itemMeasurer.computeWrap(hasNext, 0, gs2.a(maxMainSize, Integer.MAX_VALUE), firstItem == null ? null : new gs2(gs2.a(mainSize, crossSize)), 0, 0, 0, false, false).endsAll) {
                int size = list.size();
                int remaining = maxMainSize;
                int index = 0;
                int nextIndex = 0;
                int lineStart = 0;
                int lineIndex = 0;
                int lineCross = 0;
                while (index < size) {
                    // Takes the current item's main size from the space left on the line. Every
                    // size after the first line item includes mainSpacing, so gaps are charged
                    // between items.
                    remaining -= mainSize;
                    nextIndex = index + 1;
                    lineCross = Math.max(lineCross, crossSize);
                    tl3 nextItem = (tl3) ll0.A0(nextIndex, list);
                    if (nextItem != null) {
                        crossSize = nextItem.Q(maxMainSize);
                        mainSize = nextItem.l(crossSize) + mainSpacing;
                    } else {
                        crossSize = 0;
                        mainSize = 0;
                    }
                    // index jumps two ahead only to test whether an item exists after the next
                    // one, then is reset to nextIndex below. From index 0, nextIndex is 1, index 2
                    // is checked against the size, and index returns to 1.
                    index += 2;
                    boolean nextHasNext = index < list.size();
                    int itemsInLine = nextIndex - lineStart;
                    BooleanPair wrap = itemMeasurer.computeWrap(nextHasNext, itemsInLine, gs2.a(remaining, Integer.MAX_VALUE), nextItem == null ? null : new gs2(gs2.a(mainSize, crossSize)), lineIndex, totalCross, lineCross, false, false);
                    if (wrap.endsLine) {
                        // A finished line adds its tallest cross size plus crossSpacing to the
                        // running total.
                        totalCross = lineCross + crossSpacing + totalCross;
                        ItemPlacement ellipsis = itemMeasurer.computeEllipsis(wrap, nextItem != null, lineIndex, totalCross, remaining, itemsInLine);
                        // The next item starts a new line with no gap before it, so its spacing is
                        // taken back out.
                        mainSize -= mainSpacing;
                        lineIndex++;
                        if (wrap.endsAll) {
                            if (ellipsis != null) {
                                long ellipsisSize = ellipsis.size;
                                // When overflow ends the layout, an ellipsis that does not sit on
                                // the last line adds its own cross size plus spacing.
                                if (!ellipsis.onLastLine) {
                                    totalCross += (int) (ellipsisSize & 0xffffffffL) + crossSpacing;
                                }
                            }
                            break;
                        }
                        lineStart = nextIndex;
                        lineCross = 0;
                        remaining = maxMainSize;
                    }
                    index = nextIndex;
                    nextIndex = index;
                }
                // Removes the spacing added after the final line. If two lines ended with cross
                // sizes 20 and 30 and spacing 8, the total of 66 becomes 58.
                result = gs2.a(totalCross - crossSpacing, nextIndex);
            } else {
                gs2 ellipsisSize = flowOverflowState.getEllipsisSize(0, 0, firstItem != null);
                result = gs2.a(ellipsisSize != null ? (int) (ellipsisSize.a & 0xffffffffL) : 0, 0);
            }
        }
        return (int) (result >> 32);
    }

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizeMainAxis) {
        ConstraintsBuilder builder = ConstraintsBuilders.DEFAULT;
        // With prioritizeMainAxis the main-axis bounds go through PrioritizedConstraints.
        // Otherwise plain constraints are built. Both use a cross minimum of 0.
        return !prioritizeMainAxis ? fw0.a(mainAxisMin, mainAxisMax, 0, crossAxisMax) : PrioritizedConstraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public int crossAxisSize(LayoutItem layoutItem) {
        return layoutItem.getHeight();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowMeasurePolicy)) {
            return false;
        }
        FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) obj;
        // Float spacings are compared through Spacing.areEqual, not ==.
        return this.horizontalArrangement.equals(flowMeasurePolicy.horizontalArrangement) && this.verticalArrangement.equals(flowMeasurePolicy.verticalArrangement) && Spacing.areEqual(this.mainAxisSpacing, flowMeasurePolicy.mainAxisSpacing) && this.crossAxisAlignment.equals(flowMeasurePolicy.crossAxisAlignment) && Spacing.areEqual(this.crossAxisArrangementSpacing, flowMeasurePolicy.crossAxisArrangementSpacing) && Checks.areEqual(this.overflow, flowMeasurePolicy.overflow);
    }

    @Override
    public int getMainAxisSize(LayoutItem layoutItem) {
        return layoutItem.getWidth();
    }

    public final int hashCode() {
        // The two Integer.MAX_VALUE terms fold in the same unlimited item and line counts that
        // toString prints.
        return this.overflow.hashCode() + (((Float.hashCode(this.crossAxisArrangementSpacing) + (this.crossAxisAlignment.alignment.hashCode() + Helpers.hashFloat(this.mainAxisSpacing, (this.verticalArrangement.hashCode() + (this.horizontalArrangement.hashCode() + 38161) * 31) * 31, 31)) * 31) * 31 + Integer.MAX_VALUE) * 31 + Integer.MAX_VALUE) * 31;
    }

    @Override
    public LayoutResult measure(LayoutItem[] items, am3 scope, int alignmentLine, int[] mainPositions, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex) {
        // Passes the measured size and a FlowPlacement to the scope, with left-to-right order and
        // no alignment lines.
        return scope.F(mainSize, crossSize, NoLines.INSTANCE, new FlowPlacement(crossOffsets, lineIndex, startIndex, endIndex, items, this, crossSize, ReadingDirection.Ltr, alignmentLine, mainPositions));
    }

    @Override
    public void placeChildren(int totalSize, int[] sizes, int[] outPositions, am3 scope) {
        // Main-axis positions are written into outPositions by the arrangement, using the scope's
        // layout direction.
        this.horizontalArrangement.arrange(scope, totalSize, sizes, scope.getLayoutDirection(), outPositions);
    }

    public final String toString() {
        String mainSpacing = Spacing.format(this.mainAxisSpacing);
        String crossSpacing = Spacing.format(this.crossAxisArrangementSpacing);
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement
                + ", mainAxisSpacing=" + mainSpacing + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing=" + crossSpacing
                + ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow=" + this.overflow + ")";
    }
}
