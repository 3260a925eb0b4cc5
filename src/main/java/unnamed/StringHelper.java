package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text functions under the names the decompiled Java calls them (defaulted-argument forms). */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** split(value, delimiters) with ignoreCase false and no limit (the mask marks those defaulted). */
    public static List<String> split(CharSequence value, String[] delimiters, int defaultsMask) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    // For DnsResponseParser and DispatchFunction:

    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    /** indexOf(other, startIndex, ignoreCase) (the mask marks defaulted arguments). */
    public static int indexOf(CharSequence value, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(value, other, startIndex, ignoreCase);
    }

    /** substringBefore(delimiter), the whole string when the delimiter is missing. */
    public static String substringBefore(String value, char delimiter) {
        return StringsKt.substringBefore(value, delimiter, value);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(char delimiter, String value, String missingDelimiterValue) {
        return StringsKt.substringAfter(value, delimiter, missingDelimiterValue);
    }

    /** take(n): the first n characters. */
    public static String take(int n, String value) {
        return StringsKt.take(value, n);
    }

    /** padStart(length, '0'). */
    public static String padStart(int length, String value) {
        return StringsKt.padStart(value, length, '0');
    }
}
