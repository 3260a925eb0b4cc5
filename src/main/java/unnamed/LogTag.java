package unnamed;

import timber.log.Timber;

/** The log calls of the consent manager and the DNS engine, written through Timber. */
public class LogTag extends NetworkLog {
   public static final NetworkLog tag = new NetworkLog();

   public static void logException(Throwable t, String message) {
      Timber.e(t, message);
   }

   public static void logFailure(Throwable t, String message) {
      Timber.e(t, message);
   }

   public static void logMessage(String message) {
      Timber.w(message);
   }
}
