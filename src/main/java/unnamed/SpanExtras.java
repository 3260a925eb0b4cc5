/*
 * Forms a chain of extras layers, each with its own map and an optional parent. Searching and
 * printing walk from the newest layer back through its parents.
 */
package unnamed;

public abstract class SpanExtras {
   public static final ExtraKey defaultKey;
   public final SpanExtras parent;
   public final ExtrasMap extras;
   public boolean frozen = false;

   static {
      defaultKey = new ExtraKey();
   }

   /**
    * Checks with checkState that any parent is already frozen.
    */
   public SpanExtras(SpanExtras parent, ExtrasMap extras) {
      if (parent != null) {
         DataStoreKt.checkState(parent.frozen);
      }

      this.parent = parent;
      this.extras = extras;
   }

   /**
    * A second call reports and returns null. Freezing an empty layer that has a parent P returns
    * P, so callers must keep the returned layer.
    */
   public final SpanExtras freeze() {
      if (this.frozen) {
         InternalLog.report("Already frozen");
         return null;
      } else {
         this.frozen = true;
         return this.parent != null && this.extras.isEmpty() ? this.parent : this;
      }
   }

   public final boolean hasExtraInChain() {
      if (!this.extras.containsKey(defaultKey) && (this.parent == null || !this.parent.hasExtraInChain())) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder("SpanExtras<");

      // Lists this layer's entries first, then each parent's, each one as [entry] followed by a
      // comma and a space.
      for(SpanExtras current = this; current != null; current = current.parent) {
         for(int i = 0; i < current.extras.size; ++i) {
            result.append('[');
            result.append(current.extras.entryAt(i));
            result.append("], ");
         }
      }

      return result.append('>').toString();
   }
}
