/*
 * Holds one shared default log level, INFO, set when the class is initialized.
 */
package unnamed;

public abstract class LogDefaults {
   public static final LogLevel defaultLevel;

   static {
      defaultLevel = LogLevel.INFO;
   }
}
