/*
 * Static helpers that append pieces to a StringBuilder; finish appends the int and closing text,
 * then returns the built string.
 */
package unnamed;

/** Shared steps of the generated toString methods. */
public final class TextBuilders {
    private TextBuilders() {}

    public static void appendPair(StringBuilder builder, String first, String separator, String second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static String finish(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
