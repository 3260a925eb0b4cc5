package com.google.android.gms.ads;

/** Stand-in for the ads SDK's request (the ads SDK is not rebuilt in this build): carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
