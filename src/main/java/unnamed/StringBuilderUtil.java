package unnamed;

public final class StringBuilderUtil {
    /** The last step of a generated toString: appends the value and the suffix. */
    public static String appendLongAndSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
