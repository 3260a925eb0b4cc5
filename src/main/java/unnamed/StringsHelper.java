/*
 * Static wrappers that forward to kotlin.text's StringsKt and pass ignoreCase as false where the
 * caller gives none; the private constructor blocks instances.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers, as the decompiled Java calls them. */
public final class StringsHelper {
   private StringsHelper() {}

   public static boolean contains(CharSequence text, CharSequence other) {
      // Case-sensitive: this overload always passes ignoreCase as false.
      return StringsKt.contains(text, other, false);
   }

   /** contains(other, ignoreCase). */
   public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(text, other, ignoreCase);
   }

   /** endsWith(suffix, ignoreCase). */
   public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
      return StringsKt.endsWith(text, suffix, ignoreCase);
   }

   // For DnsResponseParser and DispatchFunction:

   /** startsWith(prefix, ignoreCase). */
   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }

   /** toIntOrNull(radix). */
   public static Integer toIntOrNull(int radix, String text) {
      // Gives null instead of throwing when text is not a number in that radix; the radix comes
      // first here, unlike in the Kotlin call.
      return StringsKt.toIntOrNull(text, radix);
   }

   /** replace(oldValue, newValue) (case-sensitive). */
   public static String replace(String text, String oldValue, String newValue) {
      // Replaces every occurrence, not only the first.
      return StringsKt.replace(text, oldValue, newValue, false);
   }
}
