/*
 * Runs one of two actions on a target object, chosen by a variant byte. Variant 7 stops a running
 * DNS test: it cancels the test state's three jobs and resets its running, progress, ready and
 * status flows. Variant 20 shows the consent manager's privacy options form for a ConsentPrompt.
 * Any other variant returns null, and any throwable is rethrown unchanged.
 */
package unnamed;

import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's cases of the merged DispatchCallable (the rest of that file is library code), chosen by
 * variant: 7 stops the running DNS test of the view model, 20 shows the consent SDK's privacy options
 * form of a ConsentPrompt.
 */
public final class AppDispatchCallable implements Supplier2 {

    public final byte variant;

    /**
     * Cast by variant: a DnsViewModel for 7, a ConsentPrompt for 20. A wrong type throws
     * ClassCastException, which is then rethrown.
     */
    public final Object target;

    public AppDispatchCallable(byte variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // unnamed.Supplier2
    public Object invoke() {
        switch (this.variant) {
            case 7:
                try {
                    DnsStateHolder state = ((DnsViewModel) this.target).getTestState();
                    // Throws NullPointerException here if getTestState returned null.
                    state.getClass();
                    AppLog.info("DNS test stopped by user");
                    CrashReporter reporter = (CrashReporter) ServiceRegistry.getInstance().get(CrashReporter.class);
                    // The jobs are cancelled and the flows reset only when a CrashReporter is
                    // registered. Otherwise the stop message is logged, but the exception below
                    // leaves the state untouched.
                    if (reporter != null) {
                        reporter.core.log("test stopped by user");
                        Job testJob = state.job;
                        // Each job is null if it was never started, so each is checked before it
                        // is cancelled.
                        if (testJob != null) {
                            testJob.cancel(null);
                        }
                        Job progressJob = state.refreshJob;
                        if (progressJob != null) {
                            progressJob.cancel(null);
                        }
                        Job resultJob = state.result;
                        if (resultJob != null) {
                            resultJob.cancel(null);
                        }
                        ((MutableStateFlow) state.running).setValue(Boolean.FALSE);
                        ((MutableStateFlow) state.progress).setValue(Float.valueOf(0.0f));
                        ((MutableStateFlow) state.ready).setValue(Boolean.FALSE);
                        ((MutableStateFlow) state.status).setValue(TestStatus.STOPPED);
                        return Unit.INSTANCE;
                    }
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                } catch (Throwable error) {
                    // The generic cast lets checked throwables escape invoke without a throws
                    // clause. The throw keyword satisfies the compiler, since sneakyThrow never
                    // returns.
                    throw sneakyThrow(error);
                }
            case 20:
                try {
                    ConsentPrompt prompt = (ConsentPrompt) this.target;
                    GoogleMobileAdsConsentManager googleMobileAdsConsentManager = prompt.consentManager;
                    // With no consent manager, nothing is shown but Unit is still returned.
                    if (googleMobileAdsConsentManager != null) {
                        googleMobileAdsConsentManager.showPrivacyOptionsForm(prompt.activity, new ConsentCallback((byte) 0, prompt));
                    }
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
        }
        // Reached only for variants other than 7 and 20.
        return null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
