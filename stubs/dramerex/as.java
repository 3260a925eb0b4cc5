// Stand-in for an ads SDK internal (flag value types; the ads SDK is not rebuilt).
package dramerex;

public final class as {
    private as() {}

    /** The duration flag type. */
    public static final Object a$8 = new Object();
}
