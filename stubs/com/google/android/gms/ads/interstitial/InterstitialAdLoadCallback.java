package com.google.android.gms.ads.interstitial;

/** Stand-in for the ads SDK's interstitial load callback: the stand-in load never calls it. */
public abstract class InterstitialAdLoadCallback {
}
