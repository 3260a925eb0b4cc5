/*
 * Wraps the Google User Messaging Platform consent state used for ad requests and privacy options,
 * and reads IAB TCF purpose consents from shared preferences to decide on telemetry. Every public
 * entry point catches exceptions, logs them through LogTag and falls back to a negative answer or
 * to calling the caller's callback with a null FormError, so a failure never leaves a caller
 * without an answer. gatherConsent sends a consent info update request with listener objects that
 * carry the completion callback. The public static notify methods forward to private handlers that
 * load and show the form, or that pass an error or a dismissal result to that callback.
 */
package com.tordetra.dnsspeedtest.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ConsentFailureListener;
import unnamed.ConsentFormListener;
import unnamed.ConsentInfoListener;
import unnamed.ConsentManagerCompanion;
import unnamed.ConsentFormCallback;
import unnamed.ConsentResultCallback;
import unnamed.StringsHelper;
import unnamed.StringBuilderKt;
import unnamed.NetworkLog;
import unnamed.LogTag;

public final class GoogleMobileAdsConsentManager {
   /**
    * Null when getConsentInformation threw in the constructor; every reader checks for null first
    * and treats it as having no consent data.
    */
   private final ConsentInformation consentInformation;
   private final Context context;
   public static final ConsentManagerCompanion Companion = new ConsentManagerCompanion();
   /**
    * Volatile, so an instance written here by one thread is seen by others.
    */
   public static volatile GoogleMobileAdsConsentManager instance;
   public static final int $stable = 8;

   private GoogleMobileAdsConsentManager(Context context) {
      super();
      this.context = context;

      ConsentInformation consentInformation;
      try {
         consentInformation = UserMessagingPlatform.getConsentInformation(context);
      } catch (Exception e) {
         // The failure is logged and leaves the field null instead of failing construction, so the
         // manager still works and gives negative answers.
         NetworkLog tag = LogTag.tag;
         LogTag.logException(e, "Failed to initialize ConsentInformation");
         consentInformation = null;
      }

      this.consentInformation = consentInformation;
   }

   public final boolean getCanRequestAds() {
      boolean canRequest;
      try {
         ConsentInformation consentInformation = this.consentInformation;
         // Missing consent information means ads may not be requested; an exception from the SDK
         // also yields false.
         canRequest = consentInformation != null && consentInformation.canRequestAds();
      } catch (Exception e) {
         LogTag.logException(e, "Error checking canRequestAds");
         canRequest = false;
      }

      return canRequest;
   }

   public final boolean getHasTelemetryConsent() {
      if (this.getCanRequestAds()) {
         try {
            // Reads the app's default preferences file, named as the package name plus
            // "_preferences" and opened in private mode 0, where the IAB TCF keys are kept.
            SharedPreferences prefs = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", 0);
            // Purpose consents matter only when GDPR applies (value 1); a missing key reads as 0,
            // and the method then returns true.
            if (prefs.getInt("IABTCF_gdprApplies", 0) == 1) {
               String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
               // Consent counts as given if any position holds '1': "0000" returns false and
               // "0100" returns true; a null string is treated as empty and so returns false.
               if (!StringsHelper.contains(purposeConsents != null ? purposeConsents : "", "1")) {
                  return false;
               }
            }

            return true;
         } catch (Exception e) {
            // A failure to read the preferences falls through to false, the same result as when
            // canRequestAds refuses.
            LogTag.logException(e, "Error reading TCF consent");
         }
      }

      return false;
   }

   public final boolean isPrivacyOptionsRequired() {
      boolean required;
      try {
         ConsentInformation consentInformation = this.consentInformation;
         PrivacyOptionsRequirementStatus status;
         if (consentInformation != null) {
            status = consentInformation.getPrivacyOptionsRequirementStatus();
         } else {
            status = null;
         }

         // A null status, from missing consent information, is not equal to REQUIRED and so gives
         // false.
         required = status == PrivacyOptionsRequirementStatus.REQUIRED;
      } catch (Exception e) {
         LogTag.logException(e, "Error checking privacy options requirement");
         required = false;
      }

      return required;
   }

   public final void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener) {
      try {
         UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
      } catch (Exception e) {
         LogTag.logException(e, "Error showing privacy options form");
         // The listener is still called, with a null error, so the caller's dismiss handling runs
         // even when the form could not be shown.
         onConsentFormDismissedListener.onConsentFormDismissed((FormError) null);
      }

   }

   public final void gatherConsent(Activity activity, ConsentFormCallback onConsentGatheringCompleteListener) {
      try {
         // Without consent information the callback gets a null error at once. Otherwise the
         // request is sent, and its success and failure listeners carry the callback onward.
         if (this.consentInformation == null) {
            LogTag.logMessage("ConsentInformation is null, skipping consent gathering");
            ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult((FormError) null);
            return;
         }

         // Default request parameters, with no options set.
         ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
         this.consentInformation.requestConsentInfoUpdate(activity, params,
               new ConsentInfoListener(this, activity, onConsentGatheringCompleteListener, (byte) 2),
               new ConsentFailureListener((byte) 12, onConsentGatheringCompleteListener));
      } catch (Exception e) {
         LogTag.logException(e, "Exception during consent gathering");
         ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult((FormError) null);
      }

   }

   /**
    * Any exception while starting the load is reported to the callback as a null error, so consent
    * gathering still completes.
    */
   private final void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormCallback onConsentGatheringCompleteListener) {
      try {
         UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
               new ConsentFormListener((byte) 1, onConsentGatheringCompleteListener));
      } catch (Exception e) {
         LogTag.logException(e, "Exception loading consent form");
         ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult((FormError) null);
      }

   }

   private static final void onConsentInfoReady(GoogleMobileAdsConsentManager manager, Activity activity, ConsentFormCallback onConsentGatheringCompleteListener) {
      try {
         manager.loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener);
      } catch (Exception e) {
         LogTag.logException(e, "Error loading consent form");
         ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult((FormError) null);
      }

   }

   private static final void onConsentInfoUpdateError(ConsentFormCallback onConsentGatheringCompleteListener, FormError formError) {
      NetworkLog tag = LogTag.tag;
      // formError is dereferenced here, so this handler expects a non-null error.
      LogTag.logMessage(StringBuilderKt.concat("Consent info update error: ", formError.getMessage()));
      ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult(formError);
   }

   private static final void onConsentFormDismissed(ConsentFormCallback onConsentGatheringCompleteListener, FormError formError) {
      // A null error means the form closed without a problem or was not needed. Only real errors
      // are logged, but the callback is called either way.
      if (formError != null) {
         NetworkLog tag = LogTag.tag;
         LogTag.logMessage(StringBuilderKt.concat("Consent form error: ", formError.getMessage()));
      }

      ((ConsentResultCallback) onConsentGatheringCompleteListener).onResult(formError);
   }

   /**
    * Public way into the private constructor; the marker argument is ignored.
    */
   public GoogleMobileAdsConsentManager(Context context, DefaultConstructorMarker marker) {
      this(context);
   }

   /**
    * Public static bridges to the private handlers, so code in other classes can reach them.
    */
   public static void notifyConsentFormDismissed(ConsentFormCallback onConsentGatheringCompleteListener, FormError formError) {
      onConsentFormDismissed(onConsentGatheringCompleteListener, formError);
   }

   public static void notifyConsentInfoReady(GoogleMobileAdsConsentManager manager, Activity activity, ConsentFormCallback onConsentGatheringCompleteListener) {
      onConsentInfoReady(manager, activity, onConsentGatheringCompleteListener);
   }

   public static void notifyConsentInfoUpdateError(ConsentFormCallback onConsentGatheringCompleteListener, FormError formError) {
      onConsentInfoUpdateError(onConsentGatheringCompleteListener, formError);
   }

}
