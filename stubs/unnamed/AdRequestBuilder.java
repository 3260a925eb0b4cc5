package unnamed;

/**
 * Stand-in for the ads SDK's banner request builder (the ads SDK is not rebuilt): ad unit and size.
 * (The first commit's unnamed/AdRequestBuilder.java is the SDK's other builder; it stays out.)
 */
public final class AdRequestBuilder {
    public final String adUnitId;
    public final AdSizes size;

    public AdRequestBuilder(String adUnitId, AdSizes size) {
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public Request build() {
        return new Request(adUnitId, size);
    }

    /** The built banner request. */
    public static final class Request {
        public final String adUnitId;
        public final AdSizes size;

        Request(String adUnitId, AdSizes size) {
            this.adUnitId = adUnitId;
            this.size = size;
        }
    }
}
