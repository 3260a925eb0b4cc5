package unnamed;

import com.tordetra.dnsspeedtest.DnsApplication;

/** Holds the application for code that has no Context of its own. */
public final class AppHolder {
    public static DnsApplication application;

    private AppHolder() {}

    public static void setApplication(DnsApplication app) {
        application = app;
    }
}
