/*
 * Builds and carries the settings of a swipeable interstitial signal request on top of the base
 * SignalRequest values. The Builder's setters store the hold duration, ad size and custom click
 * gesture options in mutable fields. build() then passes them, with the base builder's values, to
 * the public constructor, which forwards to the private one. The request's getters return the
 * values captured at that moment.
 */
package com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.common.BaseSignalRequestBuilder;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import unnamed.KotlinDeprecated;

/**
 * Request object for retrieving signals for the Swipeable Interstitial.
 *
 * @see SwipeableInterstitialRequest
 * @see SignalRequest
 */
public final class SwipeableInterstitialSignalRequest extends SignalRequest implements SwipeableInterstitialRequest {
    /**
     * Set once by the constructor: o is the max screen hold duration, p the ad size, q the
     * gesture-enabled flag, r the swipe direction and s the taps-allowed flag.
     */
    private final int o;
    private final AdSize p;
    private final boolean q;
    private final NativeAd.SwipeGestureDirection r;
    private final boolean s;

    /**
     * The eleven base values go to SignalRequest unchanged and the five swipeable values are
     * stored without checks, so a null adSize or direction is kept as is.
     */
    private SwipeableInterstitialSignalRequest(String firstString, String secondString, LinkedHashSet set,
            String thirdString, LinkedHashMap map, Bundle bundle, HashSet firstHashSet, HashSet secondHashSet,
            LinkedHashMap otherMap, String fourthString, String fifthString, int maxScreenHoldDurationSeconds,
            AdSize adSize, boolean customClickGestureEnabled,
            NativeAd.SwipeGestureDirection customClickSwipeGestureDirection,
            boolean customClickSwipeGestureTapsAllowed) {
        super(firstString, secondString, set, thirdString, map, bundle, firstHashSet, secondHashSet, otherMap,
                fourthString, fifthString);
        this.o = maxScreenHoldDurationSeconds;
        this.p = adSize;
        this.q = customClickGestureEnabled;
        this.r = customClickSwipeGestureDirection;
        this.s = customClickSwipeGestureTapsAllowed;
    }

    /**
     * Builder.build calls this overload with 0 for the trailing int, and the body delegates
     * straight to the private constructor.
     */
    public SwipeableInterstitialSignalRequest(String firstString, String secondString, LinkedHashSet set,
            String thirdString, LinkedHashMap map, Bundle bundle, HashSet firstHashSet, HashSet secondHashSet,
            LinkedHashMap otherMap, String fourthString, String fifthString, int maxScreenHoldDurationSeconds,
            AdSize adSize, boolean customClickGestureEnabled,
            NativeAd.SwipeGestureDirection customClickSwipeGestureDirection,
            boolean customClickSwipeGestureTapsAllowed, int marker) {
        this(firstString, secondString, set, thirdString, map, bundle, firstHashSet, secondHashSet, otherMap,
                fourthString, fifthString, maxScreenHoldDurationSeconds, adSize, customClickGestureEnabled,
                customClickSwipeGestureDirection, customClickSwipeGestureTapsAllowed);
    }

    @Override
    public AdSize getAdSize() {
        return p;
    }

    @Override
    public boolean getCustomClickGestureEnabled() {
        return q;
    }

    /**
     * For a request from the Builder, this is null unless enableCustomClickSwipeGesture was
     * called.
     */
    @Override
    public NativeAd.SwipeGestureDirection getCustomClickSwipeGestureDirection() {
        return r;
    }

    /**
     * From the Builder this is true unless enableCustomClickSwipeGesture passed false, because the
     * builder's r starts as true.
     */
    @Override
    public boolean getCustomClickSwipeGestureTapsAllowed() {
        return s;
    }

    @Override
    public int getMaxScreenHoldDurationSeconds() {
        return o;
    }

    /**
     * Builder class for SwipeableInterstitialSignalRequest.
     */
    public static final class Builder extends BaseSignalRequestBuilder<SwipeableInterstitialSignalRequest.Builder>
            implements SwipeableInterstitialRequest.Builder<SwipeableInterstitialSignalRequest.Builder> {
        /**
         * Builder defaults: n is 0, o and q are null, p is false and r is true.
         */
        private int n;
        private AdSize o;
        private boolean p;
        private NativeAd.SwipeGestureDirection q;
        private boolean r = true;

        public Builder(String adUnitId) {
            this(adUnitId, 0);
        }

        private Builder(String adUnitId, int marker) {
            super(adUnitId, null);
        }

        /**
         * Builds an SwipeableInterstitialSignalRequest.
         *
         * @return a new SwipeableInterstitialSignalRequest.
         */
        public final SwipeableInterstitialSignalRequest build() {
            // The results of m() through k() fill the eleven SignalRequest parameters by position,
            // so reordering them would swap same-typed values such as the strings. Each call
            // constructs a new request from the current field values.
            return new SwipeableInterstitialSignalRequest(m(), b(), c(), d(), e(), f(), g(), h(), a(), j(), k(), n, o,
                    p, q, r, 0);
        }

        /**
         * Sets the custom click swipe gesture direction and whether taps are allowed.
         *
         * @param swipeGestureDirection the swipe gesture direction.
         * @param tapsAllowed whether taps are allowed.
         * @return this Builder
         */
        @Override
        public SwipeableInterstitialSignalRequest.Builder enableCustomClickSwipeGesture(
                NativeAd.SwipeGestureDirection swipeGestureDirection, boolean tapsAllowed) {
            // This also enables the custom click gesture, as requestCustomClickGesture does.
            this.p = true;
            // Each call overwrites both values, so the last call wins. For example, passing taps
            // false and then taps true leaves r true.
            this.q = swipeGestureDirection;
            this.r = tapsAllowed;
            return self();
        }

        /**
         * Enable the ability to request a custom click gesture.
         */
        @Override
        @KotlinDeprecated
        public SwipeableInterstitialSignalRequest.Builder requestCustomClickGesture() {
            // Only turns the gesture on. Direction and taps-allowed keep their current values,
            // which are null and true if never set.
            p = true;
            return self();
        }

        @Override
        public SwipeableInterstitialSignalRequest.Builder self() {
            return this;
        }

        @Override
        public SwipeableInterstitialSignalRequest.Builder setAdSize(int width, int height) {
            // Each call replaces the previous size with a new AdSize.
            o = new AdSize(width, height);
            return self();
        }

        /**
         * Sets the maximum number of seconds to hold the full screen ad on screen after a click.
         * Values of zero or less are ignored.
         *
         * @param maxScreenHoldDurationSeconds max screen hold duration in seconds of this request.
         * @return this Builder
         */
        @Override
        public SwipeableInterstitialSignalRequest.Builder setMaxScreenHoldDurationSeconds(int maxScreenHoldDurationSeconds) {
            // Setting 30 and then 0 leaves 30, and never calling this leaves the builder's initial
            // 0.
            if (maxScreenHoldDurationSeconds > 0) {
                this.n = maxScreenHoldDurationSeconds;
            }
            return self();
        }
    }
}
