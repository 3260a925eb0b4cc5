/*
 * Mutable front end over a ClientInfoBuilder message. Each setter or clear first calls
 * ensureMutable from BaseAdapter, then forwards to the matching static ClientInfoBuilder method on
 * this.message. The message must be a ClientInfoBuilder, or the cast throws ClassCastException.
 */
package unnamed;

public final class MessageBuilder extends BaseAdapter {
   public final void setIntValue(int value) {
      this.ensureMutable();
      ClientInfoBuilder.setIntValue((ClientInfoBuilder)this.message, value);
   }

   public final void setIndex(int index) {
      this.ensureMutable();
      ClientInfoBuilder.setIndex((ClientInfoBuilder)this.message, index);
   }

   public final void setLongValue(long value) {
      this.ensureMutable();
      ClientInfoBuilder.setLongValue((ClientInfoBuilder)this.message, value);
   }

   public final void clearValues() {
      this.ensureMutable();
      ClientInfoBuilder.clearValues((ClientInfoBuilder)this.message);
   }

   public final void setName(String name) {
      this.ensureMutable();
      ClientInfoBuilder.setName((ClientInfoBuilder)this.message, name);
   }

   public final void clearName() {
      this.ensureMutable();
      ClientInfoBuilder.clearName((ClientInfoBuilder)this.message);
   }

   public MessageBuilder(AdapterHost host) {
      super(host);
   }
}
