/*
 * Carries a byte kind alongside the usual IllegalStateException message and cause. Two
 * constructors fix kind to 2 and 5, and the others take it from the caller.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public class ConcurrencyException extends IllegalStateException {
   public final byte kind;

   public ConcurrencyException(String message, byte kind) {
      super(message);
      this.kind = kind;
   }

   public ConcurrencyException(String operation, Throwable cause) {
      super(LocaleCode.format("Concurrent ", operation, " attempts"), cause);
      this.kind = 2;
   }

   public ConcurrencyException(String message, Throwable cause, byte kind) {
      super(message, cause);
      this.kind = kind;
   }

   public ConcurrencyException(HttpResponse response, String text) {
      super("Bad response: " + response + ". Text: \"" + text + "\"");
      this.kind = 5;
   }

   public final Throwable getCause() {
      // Kind 0 hides any cause, even one passed to the constructor, so getCause returns null;
      // every other kind returns the stored cause.
      switch (this.kind) {
         case 0:
            return null;
         default:
            return super.getCause();
      }
   }
}
