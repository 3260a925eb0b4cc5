package com.tordetra.dnsspeedtest.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.AppLog;
import unnamed.ConsentFormError;
import unnamed.ConsentGatheringCallback;
import unnamed.ConsentGatheringListener;
import unnamed.ConsentManagerCompanion;
import unnamed.ConsentRequestBuilder;
import unnamed.ConsentRequestParams;
import unnamed.ConstructorMarker;
import unnamed.FormDismissedHandler;
import unnamed.FormDismissedListener;
import unnamed.LogTree;
import unnamed.PrivacyOptionsStatus;
import unnamed.StringConcat;
import unnamed.TextMatching;
import unnamed.UpdateFailureListener;
import unnamed.UpdateSuccessListener;

/**
 * Manages Google User Messaging Platform (UMP) to help collect user consent for ads personalization.
 */
public final class GoogleMobileAdsConsentManager {
    public static final int $stable = 8;
    public static volatile GoogleMobileAdsConsentManager instance;
    public static final ConsentManagerCompanion Companion = new ConsentManagerCompanion();
    private final Context context;
    private final ConsentInformation consentInformation;

    /**
     * If the UMP call throws, consentInformation stays null for the life of this object. Every
     * method then acts as if there is no consent: gathering completes at once, ads cannot be
     * requested, and privacy options are not required.
     */
    private GoogleMobileAdsConsentManager(Context context) {
        this.context = context;
        ConsentInformation consentInformation;
        try {
            consentInformation = UserMessagingPlatform.getConsentInformation(context);
        } catch (Exception e) {
            LogTree tree = AppLog.TREE;
            AppLog.logException(e, "Failed to initialize ConsentInformation");
            consentInformation = null;
        }
        this.consentInformation = consentInformation;
    }

    public GoogleMobileAdsConsentManager(Context context, ConstructorMarker marker) {
        this(context);
    }

    public static void dispatchFormDismissed(ConsentGatheringListener listener, ConsentFormError error) {
        loadAndShowConsentFormIfRequired$lambda$0(listener, error);
    }

    public static void dispatchUpdateFailure(ConsentGatheringListener listener, ConsentFormError error) {
        gatherConsent$lambda$1(listener, error);
    }

    public static void dispatchUpdateSuccess(GoogleMobileAdsConsentManager manager, Activity activity,
            ConsentGatheringListener listener) {
        gatherConsent$lambda$0(manager, activity, listener);
    }

    /**
     * This runs after a successful consent info update. A failure while loading the form still
     * completes the listener with a null error, so the caller is never left waiting.
     */
    private static final void gatherConsent$lambda$0(GoogleMobileAdsConsentManager manager, Activity activity,
            ConsentGatheringListener listener) {
        try {
            manager.loadAndShowConsentFormIfRequired(activity, listener);
            return;
        } catch (Exception e) {
            AppLog.logException(e, "Error loading consent form");
            ((ConsentGatheringCallback) listener).onConsentGatheringComplete(null);
            return;
        }
    }

    /**
     * On a failed update, the UMP error is passed on to the listener as well as logged.
     */
    private static final void gatherConsent$lambda$1(ConsentGatheringListener listener, ConsentFormError error) {
        LogTree tree = AppLog.TREE;
        AppLog.logMessage(StringConcat.concat("Consent info update error: ", error.getMessage()));
        ((ConsentGatheringCallback) listener).onConsentGatheringComplete(error);
    }

    /**
     * Loads and shows the consent form if required based on consent status.
     */
    private final void loadAndShowConsentFormIfRequired(Activity activity, ConsentGatheringListener listener) {
        // Only exceptions thrown synchronously are caught here. They are reported to the listener
        // with a null error.
        try {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new FormDismissedHandler((byte) 1, listener));
            return;
        } catch (Exception e) {
            AppLog.logException(e, "Exception loading consent form");
            ((ConsentGatheringCallback) listener).onConsentGatheringComplete(null);
            return;
        }
    }

    private static final void loadAndShowConsentFormIfRequired$lambda$0(ConsentGatheringListener listener,
            ConsentFormError error) {
        // A null error is forwarded without logging.
        if (error != null) {
            LogTree tree = AppLog.TREE;
            AppLog.logMessage(StringConcat.concat("Consent form error: ", error.getMessage()));
        }
        ((ConsentGatheringCallback) listener).onConsentGatheringComplete(error);
    }

    /**
     * Gathers consent information and displays consent form if needed.
     * 
     * @param activity The activity to show consent dialogs from
     * @param onConsentGatheringComplete Callback when consent gathering is complete
     */
    public final void gatherConsent(Activity activity, ConsentGatheringListener onConsentGatheringComplete) {
        // Every early exit calls the listener with a null error. A null error therefore means only
        // that gathering finished, not that consent was given. Check getCanRequestAds afterwards.
        try {
            if (consentInformation == null) {
                AppLog.logMessage("ConsentInformation is null, skipping consent gathering");
                ((ConsentGatheringCallback) onConsentGatheringComplete).onConsentGatheringComplete(null);
                return;
            }
            // The listeners below receive this manager, the activity and the callback, so the form
            // can be shown from the same activity once the update succeeds.
            ConsentRequestParams params = new ConsentRequestBuilder((byte) 28).build();
            consentInformation.requestConsentInfoUpdate(activity, params,
                    new UpdateSuccessListener(this, activity, onConsentGatheringComplete, (byte) 4),
                    new UpdateFailureListener((byte) 12, onConsentGatheringComplete));
            return;
        } catch (Exception e) {
            AppLog.logException(e, "Exception during consent gathering");
            ((ConsentGatheringCallback) onConsentGatheringComplete).onConsentGatheringComplete(null);
            return;
        }
    }

    /**
     * Checks if ads can be requested based on user consent.
     * 
     * @return true if ads can be requested, false otherwise
     */
    public final boolean getCanRequestAds() {
        try {
            ConsentInformation consentInformation = this.consentInformation;
            if (consentInformation != null) {
                return consentInformation.canRequestAds();
            }
            return false;
        } catch (Exception e) {
            AppLog.logException(e, "Error checking canRequestAds");
            return false;
        }
    }

    /**
     * Checks if telemetry may be collected.
     * Logic:
     * - Ads must be allowed to be requested
     * - Where GDPR applies (IABTCF_gdprApplies=1): the purpose consents must start with a granted purpose 1
     * - Where GDPR does not apply: telemetry is allowed
     * 
     * @return true if telemetry can be collected, false otherwise
     */
    public final boolean getHasTelemetryConsent() {
        String empty = "";
        // Telemetry is never allowed unless ads may be requested first.
        if (getCanRequestAds()) {
            try {
                Context context = this.context;
                // This is the app's default preferences file, "<package>_preferences", opened with
                // mode 0 (private). The IAB TCF keys are read from there.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
                        + "_preferences", 0);
                // A missing key reads as 0, which counts as GDPR not applying, so telemetry is
                // allowed.
                if (sharedPreferences.getInt("IABTCF_gdprApplies", 0) == 1) {
                    String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
                    // The first character stands for purpose 1. For example, "1011" allows
                    // telemetry, while "0111" or an empty or missing value denies it.
                    if (!TextMatching.startsWith(purposeConsents != null ? purposeConsents : empty, "1")) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                // Any failure reading the preferences falls through to false.
                AppLog.logException(e, "Error reading TCF consent");
            }
        }
        return false;
    }

    /**
     * Checks if user consent is required to be displayed privacy options.
     * 
     * @return true if privacy options should be available
     */
    public final boolean isPrivacyOptionsRequired() {
        PrivacyOptionsStatus status;
        PrivacyOptionsStatus required;
        try {
            ConsentInformation consentInformation = this.consentInformation;
            // With no ConsentInformation the status is null, which never equals REQUIRED, so the
            // result is false.
            status = consentInformation != null ? consentInformation.getPrivacyOptionsRequirementStatus() : null;
            required = PrivacyOptionsStatus.REQUIRED;
        } catch (Exception e) {
            AppLog.logException(e, "Error checking privacy options requirement");
            return false;
        }
        return status == required;
    }

    /**
     * Shows the privacy options form to the user.
     * 
     * @param activity The activity to show the form from
     * @param onConsentFormDismissedListener Callback when form is dismissed
     */
    public final void showPrivacyOptionsForm(Activity activity, FormDismissedListener onConsentFormDismissedListener) {
        try {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
            return;
        } catch (Exception e) {
            AppLog.logException(e, "Error showing privacy options form");
            // On failure the listener still gets a call with a null error, just as after a normal
            // dismissal.
            onConsentFormDismissedListener.onConsentFormDismissed(null);
            return;
        }
    }
}
