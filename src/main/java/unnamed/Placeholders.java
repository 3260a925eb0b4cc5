/*
 * Holds two distinct shared Placeholder instances, Absent and Unspecified; reset does nothing
 * here.
 */
package unnamed;

public abstract class Placeholders {
   public static final Placeholder Absent = new Placeholder();
   public static final Placeholder Unspecified = new Placeholder();

   public void reset() {
   }
}
