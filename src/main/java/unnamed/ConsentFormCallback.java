package unnamed;

/** The listener that GoogleMobileAdsConsentManager.gatherConsent reports to once consent is gathered. */
public interface ConsentFormCallback {
}
