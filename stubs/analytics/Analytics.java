package analytics;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the analytics service (Firebase Analytics): writes each event it takes to the log (tag Analytics) and sends nothing. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {}

    public static Analytics instance() {
        return INSTANCE;
    }

    /** The same instance under the name DNSTestFragment (f7.EventLogger) calls. */
    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(Bundle params, String name) {
        Log.i("Analytics", name + " " + params);
    }
}
