package unnamed;

/** Stand-in for the ads SDK's ad sizes (the ads SDK is not rebuilt): the MREC size AdManager asks for. */
public final class AdSizes {
    public static final AdSizes MREC = new AdSizes(300, 250);

    public final int width;
    public final int height;

    private AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size's kind as the SDK's builders set it (28 anchored adaptive, 44 inline adaptive, 52 adaptive); 0 for a fixed size. */
    public int kind;

    /** The size's name; null for the adaptive sizes. */
    public String name;

    /** An adaptive banner size (CommonUtils2.kt's BannerSize(width, height, kind, name)). */
    public AdSizes(int width, int height, int kind, String name) {
        this(width, height);
        this.kind = kind;
        this.name = name;
    }
}
