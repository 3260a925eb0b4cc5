/*
 * Stores the measured minimum sizes of optional start and end overflow indicators for a flow
 * layout and picks which one applies. update measures each non-null measurable: first its minimum
 * intrinsic width against a dimension from the reoriented constraints, then its minimum intrinsic
 * height at that width. It packs both into a LimitSize and discards any earlier placeable.
 * getCollapseLimit chooses between the limits by an overflow type read from
 * StringUtils.getOverflowType(2) rather than from instance state, so equals and hashCode treat all
 * instances alike.
 */
package unnamed;

public final class FlowOverflowState {
    public IntrinsicMeasurable endMeasurable;
    public Measurable endPlaceable;
    public IntrinsicMeasurable startMeasurable;
    public Measurable startPlaceable;
    public LimitSize endLimit;
    public LimitSize startLimit;

    public final LimitSize getCollapseLimit(int i, int i2, boolean z) {
        // Cases 1 and 2 give null. Case 3 returns startLimit only when z is set. Case 4 also
        // returns endLimit when i + 1 and i2 are both non-negative: i = -1 with i2 = 0 qualifies,
        // but i = -2 does not.
        switch (OverflowTypeWhenMappings.$EnumSwitchMapping$0[StringUtils.getOverflowType(2)]) {
            case 1:
            case 2:
                break;
            case 3:
                if (z) {
                    return this.startLimit;
                }
                break;
            case 4:
                if (z) {
                    return this.startLimit;
                }
                if (i + 1 >= 0 && i2 >= 0) {
                    return this.endLimit;
                }
                break;
            default:
                Assertions.fail();
                return null;
        }
        return null;
    }

    public final void update(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasurable intrinsicMeasurable2, long j) {
        // The constraints are reoriented once, and both measurements share the result.
        long a = CommonUtils.orientInsets(1, j);
        if (intrinsicMeasurable != null) {
            int minIntrinsicWidth = intrinsicMeasurable.minIntrinsicWidth(SizeUtils.extractDimension(a));
            this.startLimit = new LimitSize(LimitSize.pack(minIntrinsicWidth, intrinsicMeasurable.minIntrinsicHeight(minIntrinsicWidth)));
            this.startMeasurable = intrinsicMeasurable;
            // Any placeable from an earlier measurable is discarded along with the old limit.
            this.startPlaceable = null;
        }
        if (intrinsicMeasurable2 != null) {
            int minIntrinsicWidth2 = intrinsicMeasurable2.minIntrinsicWidth(SizeUtils.extractDimension(a));
            this.endLimit = new LimitSize(LimitSize.pack(minIntrinsicWidth2, intrinsicMeasurable2.minIntrinsicHeight(minIntrinsicWidth2)));
            this.endMeasurable = intrinsicMeasurable2;
            this.endPlaceable = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No fields are compared, so any two instances are equal, which matches hashCode ignoring
        // instance state.
        if (!(obj instanceof FlowOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return StringUtils.getOverflowType(2) * 961;
    }

    @Override
    public final String toString() {
        // A fixed string that does not reflect the stored limits or measurables.
        return "FlowLayoutOverflowState(type=Clip, minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
