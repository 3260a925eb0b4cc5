package unnamed;

public abstract class ColorConstants {

    public static final int defaultIndex = 0;
    public static final long transparentColor = Checks.argb(0, 0, 0, 0);
}
