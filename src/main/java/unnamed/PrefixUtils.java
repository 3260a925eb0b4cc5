package unnamed;

/** String concatenations the compiler outlined. */
public final class PrefixUtils {
    private PrefixUtils() {}

    /** prefix + value, e.g. prefixed(99, "TYPE") = "TYPE99". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value, e.g. withPrefix("de", "list_") = "list_de". */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** concat, prefixed, a + b + c + d and a + value + b under the PDF report's names. */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String prefixedNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String joinParts(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatWithInt(String a, int value, String b) {
        return a + value + b;
    }
}
