/*
 * Declares the private log tag for this consent manager's log output.
 */
package com.tordetra.dnsspeedtest.Consent

private const val TAG = "MobileAdsConsentManager"
