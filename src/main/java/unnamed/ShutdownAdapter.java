/*
 * Adapts a ShutdownTarget to ShutdownHook by forwarding onShutdown to the wrapped target's
 * shutdown.
 */
package unnamed;

public final class ShutdownAdapter extends ShutdownHook {
   public final ShutdownTarget wrapped;

   public ShutdownAdapter(ShutdownTarget wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final void onShutdown() {
      this.wrapped.shutdown();
   }
}
