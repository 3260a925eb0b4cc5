/*
 * A horizontal alignment line placed relative to an anchor line read from the measurable.
 * calculate turns the anchor's offset into a position and mirrors it in right-to-left layouts;
 * linePosition returns the raw anchor offset.
 */
package unnamed;

public final class AlignmentOffset extends HorizontalAlignmentLine {
    public final AlignmentLine anchor;

    public AlignmentOffset(AlignmentLine anchor) {
        this.anchor = anchor;
    }

    @Override
    public final int calculate(int i, int i2, LayoutDirection layoutDirection, Measurable measurable, int i3) {
        int lineOffset = measurable.get(this.anchor.key);
        // Integer.MIN_VALUE means the anchor is missing, which gives 0. Example: i3 = 30 and
        // offset 10 give 20 in LTR; with i = 100 and i2 = 40, RTL gives 60 - 20 = 40.
        if (lineOffset != Integer.MIN_VALUE) {
            int i5 = i3 - lineOffset;
            return layoutDirection == LayoutDirection.Rtl ? (i - i2) - i5 : i5;
        }
        return 0;
    }

    @Override
    public final Integer linePosition(Measurable measurable) {
        return measurable.get(anchor.key);
    }
}
