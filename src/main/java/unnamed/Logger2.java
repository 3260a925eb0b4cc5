/*
 * Sends the app's log calls to Timber at debug, info, warn and error level, each static method
 * passing its message straight through; the ones taking varargs let Timber format the message with
 * those arguments.
 */
package unnamed;

import timber.log.Timber;

/** The app's log under the name most of its code uses; written through Timber like NetworkLog. */
public class Logger2 extends LogTag {
   public static final LogTag TAG = new LogTag();
   /**
    * tag and TAG hold the same LogTag instance, so either name reads one object.
    */
   public static final LogTag tag = TAG;

   /**
    * log and debug both write at debug level.
    */
   public static void log(String message, Object... args) {
      Timber.d(message, args);
   }

   public static void logError(Throwable t, String message) {
      Timber.e(t, message);
   }

   public static void error(Throwable t, String message, Object... args) {
      Timber.e(t, message, args);
   }

   public static void warn(String message, Object... args) {
      Timber.w(message, args);
   }

   public static void info(String message, Object... args) {
      Timber.i(message, args);
   }

   public static void debug(String message, Object... args) {
      Timber.d(message, args);
   }

   public static void e(String message) {
      Timber.e(message);
   }

   public static void c(Throwable t, String message) {
      Timber.e(t, message);
   }

   /**
    * Timber.tag applies only to the next log call, which this info call then makes.
    */
   public static void i(String tag, String message) {
      Timber.tag(tag).i(message);
   }
}
