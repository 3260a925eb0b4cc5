/*
 * Placement callback that places one be4 shifted back by offset along a single axis and returns
 * the shared ej6.a value.
 */
package unnamed;

public final class DrawOffsetAction implements a72 {
    public final byte mode;
    public final be4 rect;
    public final int offset;

    public DrawOffsetAction(be4 rect, int offset, byte mode) {
        this.mode = mode;
        this.rect = rect;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = mode;
        ej6 u = ej6.a;
        int shift = offset;
        be4 placeable = rect;
        ae4 scope = (ae4) value;
        switch (kind) {
            // Mode 0 shifts along y and any other mode shifts along x, so an offset of 12 places
            // the item at (0, -12) or at (-12, 0).
            case 0:
                ae4.h(scope, placeable, 0, -shift);
                return u;
            default:
                ae4.h(scope, placeable, -shift, 0);
                return u;
        }
    }
}
