/*
 * Holds a message with a list of EntryProto, a list of DetailProto, a mode value tracked by a
 * presence bit, and two booleans. The index setters first check the list's fl7 flag; when it is
 * false, they swap in the list that r returns and then write to it. The s method answers numbered
 * requests for the schema, new instances, a builder and the default instance.
 */
package unnamed;

import java.util.List;

public final class ActionList extends fm7 {
   private static final ActionList DEFAULT_INSTANCE;
   private tm7 details;
   private tm7 entries;
   private boolean enabled;
   private int mode;
   private int presence;
   private boolean visible;

   static {
      // The default instance is created and passed with the class to fm7.o once, during class
      // initialization, so it exists before s can return it.
      ActionList instance = new ActionList();
      DEFAULT_INSTANCE = instance;
      fm7.o(ActionList.class, instance);
   }

   public ActionList() {
      tm7 empty = pn7.e;
      this.entries = empty;
      this.details = empty;
   }

   public final DetailProto getDetail(int index) {
      Object item = this.details.get(index);
      return (DetailProto)item;
   }

   public final void setEntry(int index, EntryProto entry) {
      tm7 list = this.entries;
      boolean mutable = ((fl7)list).a;
      // Copy to a growable list before the first write.
      if (!mutable) {
         // The new capacity is twice the current size: 3 entries give 6, and an empty list gives
         // 0.
         int capacity = this.entries.size() << 1;
         list = list.r(capacity);
         this.entries = list;
      }

      this.entries.set(index, entry);
   }

   public final void setDetail(int index, DetailProto detail) {
      tm7 list = this.details;
      boolean mutable = ((fl7)list).a;
      if (!mutable) {
         int capacity = this.details.size() << 1;
         list = list.r(capacity);
         this.details = list;
      }

      this.details.set(index, detail);
   }

   @Override
   public final Object s(int method) {
      // Request codes are shifted down by one. 3 gives the schema, 4 a new empty instance, 5 a
      // builder over the default instance, 6 the default instance, 7 the fm7.m result, and any
      // other code gives null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }

                  return fm7.m(ActionList.class);
               }

               return DEFAULT_INSTANCE;
            }

            return new ActionListBuilder(DEFAULT_INSTANCE);
         }

         return new ActionList();
      }

      // Schema info describing the message fields.
      Object[] fields = new Object[]{"", "", "", EntryProto.class, "", DetailProto.class, "", ""};
      return new qn7(DEFAULT_INSTANCE, "", fields);
   }

   public final boolean hasMode() {
      int bits = this.presence;
      boolean result = true;
      // Bit 0 of presence marks mode as set: presence 3 gives true and presence 2 gives false.
      if ((bits & 1) == 0) {
         result = false;
      }

      return result;
   }

   public final int getMode() {
      return this.mode;
   }

   public final List getEntryList() {
      return this.entries;
   }

   public final int getEntryCount() {
      return this.entries.size();
   }

   public final EntryProto getEntry(int index) {
      Object item = this.entries.get(index);
      return (EntryProto)item;
   }

   public final tm7 getDetailList() {
      return this.details;
   }

   public final int getDetailCount() {
      return this.details.size();
   }
}
