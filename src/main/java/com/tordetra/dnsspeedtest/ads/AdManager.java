package com.tordetra.dnsspeedtest.ads;

import dramerex.BannerAd;

import android.app.Activity;
import android.view.View;

import com.tordetra.dnsspeedtest.config.AppConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AdBase;
import unnamed.AdRequestBuilder;
import unnamed.AdSizes;
import unnamed.AnalyticsHolder;
import unnamed.CoroutineUtils;
import unnamed.DeferredViewManager;
import unnamed.DispatcherSetup;
import unnamed.FlowExtensions;
import unnamed.IoDispatcher;
import unnamed.Layouter;
import unnamed.LoadCallback;
import unnamed.LocaleCode;
import unnamed.NetworkLog;
import unnamed.SuspendBlockContinuation;

/**
 * AdManager - Manages banner advertisements.
 *
 * Features:
 * - Banner ad loading and view caching
 * - SDK initialization tracking
 * - Loading state management to prevent simultaneous loads
 * - Reactive flow for UI observation
 *
 * Ad Types Supported:
 * - MREC (Medium Rectangle) size ads
 *
 * Best Practices Implemented:
 * - Reuse the cached banner view per ad and host Activity
 * - Load only after SDK is initialized
 */
public final class AdManager {

    // The one manager of the process (MainActivity cleans it up when it finishes).
    private static volatile AdManager instance;

    public static AdManager getInstance() {
        AdManager manager = instance;
        if (manager == null) {
            synchronized (AdManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new AdManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    // Coroutine scope for ad-related async operations (IO for ad loading)
    private final CoroutineScope scope;

    {
        // Built once per manager from the main context plus the IO dispatcher. onSdkInitialized
        // launches its work in this scope.
        final CoroutineContext context = Layouter.mainContext();
        DispatcherSetup.prepare();
        scope = CoroutineUtils.createScope(context.plus(IoDispatcher.IO));
    }

    // Internal mutable flow managing the current banner (nullable)
    public final MutableStateFlow _bannerAdFlow = CoroutineUtils.createMutableFlow(null);

    // Public read-only flow exposing the current banner to the UI
    private final StateFlow bannerAdFlow = FlowExtensions.asValue(_bannerAdFlow);

    // Currently active banner ad instance (null if not loaded)
    public volatile AdBase currentBannerAd = null;
    // Cached view for the current banner ad instance
    public View cachedView = null;
    // The banner ad instance that owns cachedView
    public AdBase cachedViewOwner = null;
    // The host Activity that cachedView was realized for
    private WeakReference<Activity> cachedViewActivity = null;

    // Ad configuration
    public volatile AppConfig adsConfig = new AppConfig();

    // Flag to prevent simultaneous ad loading operations
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    // Flag tracking SDK initialization state
    private final AtomicBoolean isSdkInitialized = new AtomicBoolean(false);

    /**
     * Observable flow of the current banner ad.
     * UI components can collect this to react to changes.
     *
     * @return read-only flow of the current banner ad
     */
    public StateFlow getBannerAdFlow() {
        return bannerAdFlow;
    }

    /**
     * Checks SDK initialization and triggers banner ad loading if appropriate.
     *
     * Safety checks performed:
     * 1. SDK must be initialized
     * 2. Current banner must be null (prevent duplicate loads)
     * 3. Must not already be loading (prevents race conditions)
     */
    public void loadAd() {
        // Ensure the SDK is initialized before loading
        if (!isSdkInitialized.get()) {
            // The call only logs here. It queues no retry, and loading starts later through
            // onSdkInitialized.
            NetworkLog.warn("AdManager: Cannot load ad - MobileAds SDK not initialized yet");
            return;
        }

        // Only proceed if no banner exists AND we can acquire the loading lock
        if (currentBannerAd == null && isLoading.compareAndSet(false, true)) {
            loadBannerAdInternal();
        }
    }

    /**
     * Loads a MREC-sized banner advertisement.
     *
     * Configuration:
     * - Uses MREC (Medium Rectangle) format
     * - Gets ad unit ID from configuration
     * - Logs ad unit ID in use
     */
    private void loadBannerAdInternal() {
        // Get MREC banner ad unit ID from configuration
        final String adUnitIdRaw = adsConfig.androidBannerAdUnitId;

        NetworkLog.info(LocaleCode.format("AdManager: Trying to load MREC banner ad (unit: ", adUnitIdRaw, ")"));

        // The outcome is delivered to a LoadCallback bound to this manager.
        DeferredViewManager.loadAd(new AdRequestBuilder(adUnitIdRaw, AdSizes.MREC).build(), new LoadCallback(this));
    }

    /**
     * Releases the current banner ad and resets the manager state.
     *
     * Cleanup steps:
     * 1. Clear the cached view, its owner and its Activity
     * 2. Destroy the current banner ad
     * 3. Clear the current banner reference and the flow
     * 4. Reset loading and SDK initialization state
     */
    public void cleanup() {
        cachedView = null;

        cachedViewOwner = null;
        cachedViewActivity = null;
        // The volatile field is read once, so the instance checked for null is the same one
        // destroyed.
        final AdBase banner = currentBannerAd;
        if (banner != null) {
            ((BannerAd) banner).destroy();
        }
        currentBannerAd = null;
        _bannerAdFlow.setValue(null);
        isLoading.set(false);
        // After cleanup, loadAd refuses to load until onSdkInitialized runs again.
        isSdkInitialized.set(false);
        NetworkLog.info("AdManager cleaned up");
    }

    /**
     * Marks the SDK as initialized and starts loading in the manager's scope.
     */
    public void onSdkInitialized() {

        isSdkInitialized.set(true);

        NetworkLog.info("AdManager: SDK initialized");
        // The flag is set before the launch, so the launched block already sees the SDK as
        // initialized.
        AnalyticsHolder.launch(3, null, this.scope, new SuspendBlockContinuation(this, null, (byte) 2));

    }

    /**
     * Returns the cached view only for the same ad instance and the same Activity, both compared
     * by identity. Otherwise it asks the ad for a new view and replaces the cache. Holding the
     * Activity weakly keeps the cache from retaining it.
     */
    public View viewFor(AdBase ad, Activity activity) {
        final View cachedView = this.cachedView;
        if (cachedView != null && this.cachedViewOwner == ad) {
            WeakReference<Activity> weakRef = this.cachedViewActivity;
            Activity cachedActivity = (weakRef != null) ? weakRef.get() : null;
            if (cachedActivity == activity) {
                return cachedView;
            }
        }
        final View view = ((BannerAd) ad).getView(activity);
        this.cachedView = view;
        this.cachedViewOwner = ad;
        this.cachedViewActivity = new WeakReference<>(activity);
        return view;
    }

}
