/*
 * Holds a zero default index and a fully transparent packed color.
 */
package unnamed;

public abstract class ColorConstants {

    public static final int defaultIndex = 0;
    public static final long transparentColor = androidx.compose.ui.graphics.ColorKt.Color(0, 0, 0, 0);
}
