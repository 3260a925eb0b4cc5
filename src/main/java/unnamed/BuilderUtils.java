package unnamed;

/** StringBuilder step of the data-class toString: appends a, b, c, d in order. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
