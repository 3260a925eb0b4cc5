/*
 * Keeps one key's four metric values and a selected flag in holders made by r40.v0, and refreshes
 * them from a pt6 when update's mask covers the key. The four getters read different fields of the
 * current er2 and ignore their arguments. Equality and hash use only the key.
 */
package unnamed;

public final class FontKey implements js6 {
   public final short key;
   public final String label;
   public final m54 metrics;
   public final m54 selected;

   public FontKey(int key, String label) {
      // The key is narrowed to short, so a value above 32767 wraps to a negative number.
      this.key = (short)key;
      this.label = label;
      this.metrics = r40.v0(er2.e);
      this.selected = r40.v0(Boolean.TRUE);
   }

   public int a(vb1 density) {
      return this.getMetrics().b;
   }

   public int b(vb1 density, q33 direction) {
      return this.getMetrics().c;
   }

   public int c(vb1 density) {
      return this.getMetrics().d;
   }

   /**
    * d reports field a, while a, b and c report fields b, c and d.
    */
   public int d(vb1 density, q33 direction) {
      return this.getMetrics().a;
   }

   public final er2 getMetrics() {
      return (er2)this.metrics.getValue();
   }

   public boolean equals(Object other) {
      boolean same;
      if (this != other && (!(other instanceof FontKey) || this.key != ((FontKey)other).key)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   public final void setSelected(boolean value) {
      this.selected.setValue(value);
   }

   public final void update(pt6 insets, int mask) {
      short key = this.key;
      // A mask of 0 updates every key. Otherwise key and mask must share a bit: key 8 with mask 12
      // updates, but key 8 with mask 4 does not.
      if (mask == 0 || (mask & key) != 0) {
         this.metrics.setValue(insets.a.i(key));
         this.setSelected(insets.a.u(key));
      }
   }

   public int hashCode() {
      return this.key;
   }

   public String toString() {
      int first = this.getMetrics().a;
      int second = this.getMetrics().b;
      int third = this.getMetrics().c;
      int fourth = this.getMetrics().d;
      StringBuilder builder = new StringBuilder(this.label);
      builder.append("(");
      builder.append(first);
      builder.append(", ");
      builder.append(second);
      builder.append(", ");
      builder.append(third);
      builder.append(", ");
      builder.append(fourth).append(")");
      return builder.toString();
   }
}
