package unnamed;

import dramerex.BannerAd;

/** Stand-in for the ads SDK's banner loader (the ads SDK is not rebuilt): fills every request at once, without network, with a placeholder banner. */
public final class DeferredViewManager {
    private DeferredViewManager() {}

    public static void loadAd(AdRequestBuilder.Request request, BannerAdLoadCallback callback) {
        callback.onAdLoaded(new BannerAd(request.adUnitId, request.size));
    }
}
