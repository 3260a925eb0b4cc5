/*
 * Defines a drawing surface whose positions and sizes are packed longs, plus static helpers that
 * fill in default arguments. Each *Default helper takes a bit mask: a set bit replaces the
 * matching parameter with its default, then the call is forwarded to the abstract draw method on
 * the same scope. Size defaults come from the scope's own size through getSize and subtract, and
 * the pivot default from getCenter, so both depend on getDrawContext.
 */
package unnamed;

public interface DrawingScope extends DensityScope {
    /**
     * Bit 2 moves the top-left to 0, where both packed floats are zero; bit 4 makes the size run
     * from that offset to the scope's far edge; bit 8 sets alpha to 1; bit 0x10 picks
     * FillStyle.INSTANCE. Example: on a 200x100 scope, mask 6 draws from (0,0) with size
     * (200,100).
     */
    static void drawCircleDefault(DrawingScope scope, PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawCircle(brush, offset, (mask & 4) != 0 ? subtract(scope.getSize(), offset) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    /**
     * Unlike drawCircleDefault, the style bit here is 0x20, and alpha is always passed as 1
     * whatever the mask holds.
     */
    static void drawOvalDefault(DrawingScope scope, PaintBrush brush, long topLeft, long size, long radius, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawOval(brush, offset, (mask & 4) != 0 ? subtract(scope.getSize(), offset) : size, radius, 1.0F, (mask & 0x20) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawContentDefault(DrawingScope scope, ShapePath path, long color, PaintStyle style, int mask) {
        scope.drawContent(path, color, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    // Subtracts two offsets packed as a pair of floats (x in the high 32 bits, y in the low 32 bits).
    static long subtract(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The low word is masked with 0xffffffffL so that a negative y, whose bits set the int's
        // sign, does not sign-extend over x. Example: (100,50) minus (10,5) gives (90,45).
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawPathDefault(DrawingScope scope, ShapePath path, PaintBrush brush, float alpha, PaintStyle style, int mask) {
        // Bit 0x20 selects blend mode 3; without it 0 is passed, ignoring any caller value.
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawLineDefault(DrawingScope scope, long color, long start, long end, float strokeWidth, int mask) {
        // Only bit 0x10 is read here: it chooses cap 0, otherwise 1.
        scope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1);
    }

    static void drawRotatedDefault(DrawingScope scope, long color, float angleDegrees, long pivot, PaintStyle style, int mask) {
        scope.drawRotated(color, angleDegrees, (mask & 4) != 0 ? scope.getCenter() : pivot, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, long radius, PaintStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRect(color, topLeft, (mask & 4) != 0 ? subtract(scope.getSize(), topLeft) : size, radius, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawImageDefault(DrawingScope scope, BitmapImage image, long srcSize, long dstSize, float alpha, ImageFilter filter, int quality, int mask) {
        // The source offset is always 0. Bit 0x10 makes the destination size equal the source
        // size, 0x20 sets alpha to 1 and 0x200 sets quality to 1.
        scope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, filter, (mask & 0x200) != 0 ? 1 : quality);
    }

    static void drawArcDefault(DrawingScope scope, long color, long size, float alpha, int mask) {
        // Draws from the origin. Bit 4 takes the full scope size, since subtracting 0 leaves
        // getSize unchanged; 8 sets alpha to 1; 0x40 picks blend mode 3 instead of 0.
        scope.drawArc(color, 0L, (mask & 4) != 0 ? subtract(scope.getSize(), 0L) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawRoundRect(long color, float start, float sweep, long topLeft, long size, PaintStyle style);

    void drawRotated(long color, float angleDegrees, long pivot, PaintStyle style);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ImageFilter filter, int quality);

    void drawOval(PaintBrush brush, long topLeft, long size, long radius, float alpha, PaintStyle style);

    void drawRect(long color, long topLeft, long size, long radius, PaintStyle style);

    default long getSize() {
        return getDrawContext().size();
    }

    void drawPath(ShapePath path, PaintBrush brush, float alpha, PaintStyle style, int blendMode);

    DrawingContext getDrawContext();

    LayoutDirectionType getLayoutDirection();

    default long getCenter() {
        return SizeMath.centerOf(getDrawContext().size());
    }

    void drawContent(ShapePath path, long color, PaintStyle style);

    void drawCircle(PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style);

    void drawArc(long color, long topLeft, long size, float alpha, int blendMode);
}
