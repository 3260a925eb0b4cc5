/*
 * Connects the UMP consent form's dismissal callback to the consent manager, handing over the
 * stored gathering callback together with the dismissal's error.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

/** The consent form closed: (byte) 1 reports it to the gathering callback. */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
   private final byte kind;
   private final ConsentFormCallback callback;

   public ConsentFormListener(byte kind, ConsentFormCallback callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      // The error goes through as given, so a dismissal without error reaches the manager as null.
      GoogleMobileAdsConsentManager.notifyConsentFormDismissed(callback, formError);
   }
}
