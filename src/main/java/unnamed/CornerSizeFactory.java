/*
 * Builds Corners values from four corner sizes. It offers a shared constant with every corner at
 * 50 percent, per-corner or uniform absolute sizes, and a default with 18 on the first two corners
 * and 0 on the last two.
 */
package unnamed;

public abstract class CornerSizeFactory {
    public static final Corners DEFAULT_CORNERS;

    static {
        // A single size instance fills all four slots of the shared constant.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50.0f);
        DEFAULT_CORNERS = new Corners(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final Corners cornersOf(float f, float f2, float f3, float f4) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(f);
        AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(f2);
        AbsoluteCornerSize absoluteCornerSize3 = new AbsoluteCornerSize(f3);
        AbsoluteCornerSize absoluteCornerSize4 = new AbsoluteCornerSize(f4);
        Corners corners = new Corners(absoluteCornerSize, absoluteCornerSize2, absoluteCornerSize3, absoluteCornerSize4);
        return corners;
    }

    public static final Corners allCornersOf(float allCorners) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(allCorners);
        // One absolute size object is shared by all four corners instead of four equal copies.
        Corners corners = new Corners(absoluteCornerSize, absoluteCornerSize, absoluteCornerSize, absoluteCornerSize);
        return corners;
    }

    public static Corners defaultCorners() {
        float f = 0.0f;
        return cornersOf(18.0f, 18.0f, f, f);
    }
}
