package unnamed;

import timber.log.Timber;

/** The app's log, written through Timber. */
public class NetworkLog {

    /** Plants the debug tree once; later calls keep the trees already planted. */
    public static void initialize() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static void error(Throwable t, String message) {
        Timber.e(t, message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }
}
