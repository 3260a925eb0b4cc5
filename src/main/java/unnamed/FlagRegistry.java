/*
 * Sets up a lookup from the powers of two 1 to 128 to flag constants, plus a separately ordered
 * flag array, and writes the four 16-bit fields of a packed long into a sink as edge values.
 */
package unnamed;

public abstract class FlagRegistry {
    public static final ur3 flagMap;
    public static final FlagKey[] flagArray;

    static {
        ur3 intObjectMap = new ur3(8);
        intObjectMap.h(1, FlagConstants.FLAG_1);
        intObjectMap.h(2, FlagConstants.FLAG_2);
        intObjectMap.h(4, FlagConstants.FLAG_4);
        intObjectMap.h(8, FlagConstants.FLAG_8);
        intObjectMap.h(16, FlagConstants.FLAG_16);
        intObjectMap.h(32, FlagConstants.FLAG_32);
        intObjectMap.h(64, FlagConstants.FLAG_64);
        intObjectMap.h(128, FlagConstants.FLAG_128);
        flagMap = intObjectMap;
        // The array order differs from bit order (64 before 16, 8 near the end) and adds
        // FLAG_EXTRA, which has no key in the map.
        flagArray = new FlagKey[]{FlagConstants.FLAG_1, FlagConstants.FLAG_2, FlagConstants.FLAG_4, FlagConstants.FLAG_64, FlagConstants.FLAG_16, FlagConstants.FLAG_32, FlagConstants.FLAG_8, FlagConstants.FLAG_EXTRA, FlagConstants.FLAG_128};
    }

    // bounds packs left, top, right and bottom as 16-bit values; -1 means unspecified
    public static final void applyBounds(ValueSink sink, EdgeIndices edgeIndices, long bounds, int imageWidth, int imageHeight) {
        if (LongUtils.isEqual(bounds, -1L)) {
            return;
        }
        // For bounds 0x000A0014001E0028 with width 100 and height 50: left 10, top 20, right 100 -
        // 30 = 70, bottom 50 - 40 = 10.
        int i = (int) ((bounds >>> 48) & 65535);
        sink.set(edgeIndices.left, i);
        int i2 = (int) ((bounds >>> 32) & 65535);
        sink.set(edgeIndices.top, i2);
        int i3 = (int) ((bounds >>> 16) & 65535);
        sink.set(edgeIndices.right, imageWidth - i3);
        int i4 = (int) (65535 & bounds);
        sink.set(edgeIndices.bottom, imageHeight - i4);
    }
}
