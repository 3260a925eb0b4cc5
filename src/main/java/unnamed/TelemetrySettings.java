package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The telemetry switch that follows the user's consent (MainActivity.applyTelemetryConsent): analytics
 * and crash-report collection. Without a configured FirebaseApp (as in this build) only the flag changes.
 */
public final class TelemetrySettings {
    public static volatile boolean enabled;

    private TelemetrySettings() {}

    public static void setEnabled(boolean value) {
        enabled = value;
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(value);
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).setAnalyticsCollectionEnabled(value);
        } catch (IllegalStateException | NullPointerException noFirebaseApp) {
            // No default FirebaseApp: there is nothing to switch.
        }
    }
}
