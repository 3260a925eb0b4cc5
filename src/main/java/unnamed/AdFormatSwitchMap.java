/*
 * Holds a table from v01$d ordinals to switch labels 1 to 5. Ordinals 3, 4, 2, 5 and 6 get labels
 * 1 to 5 in that order. Every other slot stays 0, which matches no labelled case.
 */
package unnamed;

import dramerex.v01$d;

public abstract class AdFormatSwitchMap {
    /**
     * The table is sized by v01$d.values(), so the enum needs at least seven constants for index 6
     * to fit.
     */
    public static final int[] $SwitchMap$dramerex$v01$d = new int[v01$d.values().length];

    // Maps enum ordinals to switch case labels
    static {
        try {
            $SwitchMap$dramerex$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
