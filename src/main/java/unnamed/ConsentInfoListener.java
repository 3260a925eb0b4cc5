/*
 * Connects the UMP consent-info success callback to the consent manager, passing along the
 * manager, activity and gathering callback captured at construction.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

/** The consent info update succeeded: (byte) 2 goes on to the consent form. */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   private final GoogleMobileAdsConsentManager manager;
   /**
    * Kept so the success path has an activity to give the manager.
    */
   private final Activity activity;
   private final ConsentFormCallback callback;
   private final byte kind;

   public ConsentInfoListener(GoogleMobileAdsConsentManager manager, Activity activity, ConsentFormCallback callback, byte kind) {
      this.manager = manager;
      this.activity = activity;
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      // The success callback takes no arguments, so everything the manager needs comes from these
      // fields.
      GoogleMobileAdsConsentManager.notifyConsentInfoReady(manager, activity, callback);
   }
}
