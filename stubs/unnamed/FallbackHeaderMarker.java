package unnamed;

/** Stand-in for RevenueCat's paywall "fallback_header" object (RevenueCat is not rebuilt): a marker only. */
public final class FallbackHeaderMarker {
    public static final FallbackHeaderMarker INSTANCE = new FallbackHeaderMarker();

    private FallbackHeaderMarker() {}
}
