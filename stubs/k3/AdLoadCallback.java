package k3;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Stand-in for the DNS test's interstitial callback (ads are not rebuilt): keeps the activity, shows nothing. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public AdLoadCallback(Activity activity) {
        this.activity = activity;
    }
}
