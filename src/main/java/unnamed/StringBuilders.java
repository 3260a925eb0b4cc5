package unnamed;

public final class StringBuilders {
    /** The last step of a generated toString: appends the value and the closing char. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
