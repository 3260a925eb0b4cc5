package dramerex;

import android.app.Activity;
import android.view.View;

import unnamed.AdBase;

/** Stand-in for the ads SDK's banner ad (the ads SDK is not rebuilt): an empty view, nothing to release. */
public final class BannerAd extends AdBase {
    public View getView(Activity activity) {
        return new View(activity);
    }

    public void destroy() {
    }
}
