/*
 * Contract for a layout that builds packed constraints, measures an array of children against
 * them, places those children, and reports each child's main-axis and cross-axis size.
 */
package unnamed;

public interface LayoutMeasurer {
    long createConstraints(int i, int i2, int i3, boolean z);

    LayoutResult measure(MeasurableChild[] children, MeasuringScope measuringScope, int i, int[] iArr, int i2, int i3, int[] iArr2, int i4, int i5, int i6);

    void placeChildren(int i, int[] iArr, int[] iArr2, MeasuringScope measuringScope);

    int getMainAxisSize(MeasurableChild child);

    int getCrossAxisSize(MeasurableChild child);
}
