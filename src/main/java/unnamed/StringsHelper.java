package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers, as the decompiled Java calls them. */
public final class StringsHelper {
   private StringsHelper() {}

   public static boolean contains(CharSequence text, CharSequence other) {
      return StringsKt.contains(text, other, false);
   }
}
