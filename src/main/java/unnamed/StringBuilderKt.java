package unnamed;

/** Kotlin's string concatenation, as the decompiled Java calls it. */
public final class StringBuilderKt {
   private StringBuilderKt() {}

   public static String concat(String first, String second) {
      return first + second;
   }
}
