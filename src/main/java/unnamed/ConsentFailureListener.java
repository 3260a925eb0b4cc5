/*
 * Connects the UMP consent-info failure callback to the consent manager, passing the stored
 * gathering callback and the SDK's error through unchanged.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

/** The consent info update failed: (byte) 12 reports the error to the gathering callback. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   private final byte kind;
   private final ConsentFormCallback callback;

   public ConsentFailureListener(byte kind, ConsentFormCallback callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onConsentInfoUpdateFailure(FormError formError) {
      // The manager, not this listener, decides what the gathering callback is told about the
      // error.
      GoogleMobileAdsConsentManager.notifyConsentInfoUpdateError(callback, formError);
   }
}
