package unnamed;

import dramerex.BannerAd;

/** Stand-in for the ads SDK's banner load callback (the ads SDK is not rebuilt). */
public interface BannerAdLoadCallback {
    void onAdLoaded(BannerAd ad);

    void onAdFailedToLoad(String message);
}
