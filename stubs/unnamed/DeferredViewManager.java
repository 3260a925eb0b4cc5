package unnamed;

/** Stand-in for the ads SDK's banner loader (the ads SDK is not rebuilt): loads nothing, reports no fill. */
public final class DeferredViewManager {
    private DeferredViewManager() {}

    public static void loadAd(AdRequestBuilder.Request request, BannerAdLoadCallback callback) {
        callback.onAdFailedToLoad("No ad to show (the ads SDK is a stand-in in this build)");
    }
}
