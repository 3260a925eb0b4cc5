/*
 * Holds a table that turns an enum ordinal into a case number for a switch over the values
 * returned by EnumOrdinals.values(30). Indices 0 through 29 are each assigned exactly once and
 * receive the numbers 1 through 30, out of ordinal order: ordinal 0 maps to 10 and ordinal 3 maps
 * to 1. A slot left unassigned stays 0, which matches no case.
 */
package unnamed;

public abstract class EventTypeSwitchMap {
    /**
     * Indexed by ordinal. A switch reads the entry and branches on the case number, so changing an
     * assignment changes which branch that constant takes.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EnumOrdinals.values(30).length];
        // Each assignment has its own try, so a NoSuchFieldError in one entry leaves the other
        // entries in place.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[12] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[13] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[14] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[9] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[10] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[11] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[18] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[19] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[20] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[21] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[22] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[23] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[27] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[28] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[29] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[15] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[16] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[17] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[24] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[25] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[26] = 30;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
