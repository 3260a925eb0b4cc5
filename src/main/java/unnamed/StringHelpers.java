package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the export code (kotlin.text and the data-class hashCode/toString steps). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** Pads value on the left with '0' to length characters. */
    public static String padStart(int length, String value) {
        return StringsKt.padStart(value, length, '0');
    }

    /** One data-class hashCode step: (hash + value.hashCode()) * factor. */
    public static int hashWith(int hash, Object value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** hashWith with the value first. */
    public static int hashStep(Object value, int hash, int factor) {
        return hashWith(hash, value, factor);
    }

    /** A StringBuilder holding a, b, c, d, e in order. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends value and suffix and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** appendAndBuild with the builder last. */
    public static String finishBuilder(Object value, String suffix, StringBuilder builder) {
        return appendAndBuild(builder, value, suffix);
    }
}
