package unnamed;

import android.app.Application;

/**
 * Stand-in for the ads SDK's application-level setup (the ads SDK is not rebuilt in this build):
 * it keeps the application it was given and loads nothing.
 */
public final class AdsSetup {
    public static Application application;

    private AdsSetup() {}

    public static void initialize(Application app) {
        application = app;
    }
}
