/*
 * Singleton Provider whose only behavior of its own is a fixed toString label.
 */
package unnamed;

public final class NoOpProvider extends Provider {
   public static final NoOpProvider NO_OP = new NoOpProvider();

   @Override
   public final String toString() {
      return "No-op Provider";
   }
}
