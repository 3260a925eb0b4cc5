package unnamed;

import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;
import com.tordetra.dnsspeedtest.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's start job (launched once per activity from onCreate, on the main dispatcher): gathers
 * the user's consent; once it is known, telemetry follows it and ads start when they may be requested.
 * Ads also start at once when an earlier consent already allows them.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public StartupTask(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartupTask(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        final MainActivity activity = this.activity;
        final GoogleMobileAdsConsentManager manager = activity.consentManager;
        if (manager == null) {
            return Unit.INSTANCE;
        }
        manager.gatherConsent(activity, (ConsentResultCallback) formError -> {
            activity.applyTelemetryConsent();
            if (manager.getCanRequestAds()) {
                activity.initializeAds();
            }
        });
        if (manager.getCanRequestAds()) {
            activity.initializeAds();
        }
        return Unit.INSTANCE;
    }
}
