/*
 * Holds two timeouts, a 5000 ms short one and a 10000 ms long one, each converted once at class
 * load through AppHolder.convertDuration.
 */
package unnamed;

public abstract class TimeoutDefaults {
   public static final long LONG_TIMEOUT;
   public static final long SHORT_TIMEOUT;

   static {
      TimeUnitsCompanion companion = TimeUnits.COMPANION;
      TimeScale unit = TimeScale.MILLISECONDS;
      SHORT_TIMEOUT = AppHolder.convertDuration(5000L, unit);
      LONG_TIMEOUT = AppHolder.convertDuration(10000L, unit);
   }
}
