/*
 * Main screen activity. On creation it calls the permission and window helpers, registers its
 * lifecycle callback, fetches the consent manager, launches a startup task once and sets the
 * composable content. Two AtomicBooleans let the startup task and the ads initialization run at
 * most once per instance. mainScope, a main-dispatcher scope with its own Job, carries the ads and
 * cleanup coroutines. On destroy it removes its callback only if that callback is still
 * registered, and cleans up when finishing; on resume it clears the AppState cache.
 */
package com.tordetra.dnsspeedtest.ui;

import android.os.Build;
import android.os.Bundle;

import com.tordetra.dnsspeedtest.ads.AdManager;
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AnalyticsHolder;
import unnamed.AppState;
import unnamed.ApplicationLifecycleObserver;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.BootstrapContinuation;
import unnamed.CommonUtils;
import unnamed.ComposableLambdas;
import unnamed.ContentSetter;
import unnamed.CoroutineScopeHandle;
import unnamed.CursorUtils;
import unnamed.DispatcherProvider;
import unnamed.DnsUtils;
import unnamed.IoDispatcher;
import unnamed.Layouter;
import unnamed.LifecycleCallback;
import unnamed.Logger2;
import unnamed.MainActivity2;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StartupTask;
import unnamed.TelemetrySettings;
import unnamed.ViewModelScope;
import unnamed.WindowSetup;

public final class MainActivity extends BaseActivity {
    public static final int STABLE_FLAGS;
    public long timestamp = 0;
    public GoogleMobileAdsConsentManager consentManager = null;
    public boolean localNetworkPending = false;
    public final AtomicBoolean startupDone = new AtomicBoolean(false);
    public final AtomicBoolean consentFlowStarted = new AtomicBoolean(false);
    public final CoroutineScopeHandle mainScope = CursorUtils.createScope(Layouter.newJob().plus(DispatcherProvider.main()));
    public final ResultLauncher resultLauncher;
    public final LifecycleCallback lifecycleCallback;

    static {
        STABLE_FLAGS = 0;
    }

    public MainActivity() {
        ResultContract contract = new ResultContract((byte) 2);
        this.resultLauncher = registerForResult(new ResultCallback(this), contract);
        this.lifecycleCallback = new LifecycleCallback((byte) 17, this);
    }

    // Applies the telemetry consent and starts telemetry once when it is granted.
    public final void applyTelemetryConsent() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = this.consentManager;
        // A null consent manager, as before onCreate sets it, counts as no consent, so telemetry
        // is disabled.
        boolean z = googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.getHasTelemetryConsent();
        TelemetrySettings.setEnabled(z);
        // The started flag comes from AppState rather than from this instance, so enableTelemetry
        // runs only on that flag's first switch from false to true. Withdrawing consent later only
        // changes the setting.
        if (z && AppState.getTelemetryStarted().compareAndSet(false, true)) {
            CursorUtils.enableTelemetry();
        }
    }

    public final void initializeAds() {
        // getAndSet returns the old value, so only the first call on this instance goes on; later
        // calls return at once.
        if (this.consentFlowStarted.getAndSet(true)) {
            return;
        }
        DispatcherProvider.initialize();
        CoroutineDispatcher dispatcher = IoDispatcher.INSTANCE;
        BackgroundTask task = new BackgroundTask(this, null, (byte) 4);
        // The task runs on the IO dispatcher but belongs to mainScope's Job.
        AnalyticsHolder.launch(2, dispatcher, this.mainScope, task);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DnsUtils.requestPermissions(this);
        ApplicationLifecycleObserver.setCallback(this.lifecycleCallback);
        WindowSetup.apply(this);
        this.consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
        // Lets the startup task launch at most once per instance, in the view model's scope rather
        // than mainScope.
        if (this.startupDone.compareAndSet(false, true)) {
            ViewModelScope viewModel = CommonUtils.getViewModel(this);
            AnalyticsHolder.launch(2, DispatcherProvider.main(), viewModel, new StartupTask(this, null));
        }
        ContentSetter.setContent(this, ComposableLambdas.wrap(new MainActivity2()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the callback only if it is still this instance's, so a newer activity that
        // registered its own callback keeps it.
        if (ApplicationLifecycleObserver.getCallback() == this.lifecycleCallback) {
            ApplicationLifecycleObserver.setCallback(null);
        }
        // isFinishing is false when a configuration change causes the destroy, so this cleanup
        // runs only when the activity is really going away.
        if (isFinishing()) {
            AdManager.getInstance().cleanup();
            Logger2.log("Ads cleaned up");
            DispatcherProvider.initialize();
            CoroutineDispatcher dispatcher = IoDispatcher.INSTANCE;
            BootstrapContinuation cleanup = new BootstrapContinuation();
            AnalyticsHolder.launch(2, dispatcher, this.mainScope, cleanup);
            Logger2.log("MainActivity is finishing, cleaning up ads and the DNS clients.");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.getCache().clear();
        // checkSelfPermission returns 0 for a granted permission. Below API level 37 the flag is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 37 && checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == 0) {
            this.localNetworkPending = false;
        }
    }
}
