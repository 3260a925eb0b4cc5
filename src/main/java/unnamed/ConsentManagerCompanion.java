/*
 * Lazily creates the process-wide consent manager using double-checked locking on the companion
 * object.
 */
package unnamed;

import android.content.Context;

import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

/** GoogleMobileAdsConsentManager's companion: the one manager of the process. */
public final class ConsentManagerCompanion {
   public final GoogleMobileAdsConsentManager getInstance(Context context) {
      GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.instance;
      // The unlocked read avoids locking once the manager exists, and the second read under the
      // lock stops two threads from each building one.
      if (manager == null) {
         synchronized (this) {
            manager = GoogleMobileAdsConsentManager.instance;
            if (manager == null) {
               // Only the first caller's context is used to build the manager, and later contexts
               // are ignored.
               manager = new GoogleMobileAdsConsentManager(context, null);
               GoogleMobileAdsConsentManager.instance = manager;
            }
         }
      }
      return manager;
   }
}
