package unnamed;

import com.tordetra.dnsspeedtest.ads.AdManager;

import dramerex.BannerAd;

/** AdManager's banner load callback: a loaded banner becomes the current one; either way loading ends. */
public final class LoadCallback implements BannerAdLoadCallback {
    public final AdManager manager;

    public LoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        manager.currentBannerAd = ad;
        manager._bannerAdFlow.setValue(ad);
        manager.isLoading.set(false);
        NetworkLog.info("AdManager: banner ad loaded");
    }

    @Override
    public void onAdFailedToLoad(String message) {
        manager.isLoading.set(false);
        NetworkLog.warn("AdManager: banner ad failed to load: " + message);
    }
}
