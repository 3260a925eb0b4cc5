/*
 * Records one moment as three clock readings (wall clock, elapsed realtime and uptime) taken by
 * capture, and compares, hashes and prints them as a value.
 */
package unnamed;

import android.os.SystemClock;

public final class StartupTime {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   public static StartupTime capture() {
      // The clocks are read one after another, so the readings may be slightly apart.
      // elapsedRealtime counts deep sleep, while uptimeMillis stops during it.
      long epochMillis = System.currentTimeMillis();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long uptimeMillis = SystemClock.uptimeMillis();
      return new StartupTime(epochMillis, elapsedRealtime, uptimeMillis);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }

      if (o instanceof StartupTime) {
         StartupTime other = (StartupTime)o;
         // All three readings must match, which agrees with hashCode mixing the same three fields.
         if (this.epochMillis == other.epochMillis && this.elapsedRealtime == other.elapsedRealtime && this.uptimeMillis == other.uptimeMillis) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long epochMillis = this.epochMillis;
      long elapsedRealtime = this.elapsedRealtime;
      long uptimeMillis = this.uptimeMillis;
      // Each long is folded to an int by XORing its high and low 32 bits, then the three are mixed
      // with the multiplier 1000003. For example, 5 folds to 5, since its high half is 0.
      return (((int)(epochMillis >>> 32 ^ epochMillis) ^ 1000003) * 1000003 ^ (int)(elapsedRealtime >>> 32 ^ elapsedRealtime)) * 1000003 ^ (int)(uptimeMillis >>> 32 ^ uptimeMillis);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
            .append(this.elapsedRealtime).append(", uptimeMillis=");
      return StringBuilderUtil.appendLongAndSuffix(this.uptimeMillis, "}", builder);
   }
}
