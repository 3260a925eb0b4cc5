/*
 * Drives the consent manager under Robolectric on a bare activity. Gathering consent ends with
 * exactly one null error and allows ad requests. Telemetry consent then follows the TCF purpose
 * values kept in the default shared preferences.
 */
package com.tordetra.dnsspeedtest.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConsentResultCallback;

@RunWith(RobolectricTestRunner.class)
public class GoogleMobileAdsConsentManagerTest {

    @Test
    public void gatheringConsentReportsNoErrorAndTelemetryFollowsTheTcfPurposes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the singleton makes getInstance build a fresh manager here instead of reusing
        // one left by an earlier test.
        GoogleMobileAdsConsentManager.instance = null;
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        assertFalse(manager.getCanRequestAds());

        List<FormError> results = new ArrayList<>();
        manager.gatherConsent(activity, (ConsentResultCallback) results::add);
        // Idling the main looper runs any posted work before the callback's results are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(null, results.get(0));
        assertTrue(manager.getCanRequestAds());
        assertFalse(manager.isPrivacyOptionsRequired());
        assertTrue(manager.getHasTelemetryConsent());

        // The values are written with a synchronous commit to the default preferences file. With
        // gdprApplies 1 and every listed purpose set to 0, the very next call returns false, so
        // the manager does not keep its earlier answer.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0000").commit();
        assertFalse(manager.getHasTelemetryConsent());
    }
}
