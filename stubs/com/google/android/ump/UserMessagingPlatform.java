// Stand-in for the UMP consent SDK (not served here): it shows no form and answers
// "consent not required".
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: the per-application consent information and the (absent) forms. */
public final class UserMessagingPlatform {
    /** The error code used when a form is asked for but there is none (the SDK's "invalid operation"). */
    private static final int NO_FORM_ERROR_CODE = 3;

    private static Context owner;
    private static StandInConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** Returns the same instance for every context of one application. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (consentInformation == null || owner != app) {
            owner = app;
            consentInformation = new StandInConsentInformation();
        }
        return consentInformation;
    }

    /** There is never a form to load, so this reports a failure. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(
                new FormError(NO_FORM_ERROR_CODE, "No consent form: consent is not required."));
    }

    /** Nothing is required, so the listener hears at once that there was nothing to show. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }

    /** No privacy options form exists; the listener is told it closed with no error. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        private ConsentRequestParameters parameters;
        private boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            synchronized (this) {
                this.parameters = parameters;
                this.updated = true;
            }
            activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public synchronized boolean canRequestAds() {
            return updated;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public synchronized void reset() {
            parameters = null;
            updated = false;
        }
    }
}
