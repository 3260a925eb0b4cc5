/*
 * An abstract base with two global boolean flags, both false until set.
 */
package unnamed;

public abstract class FutureBase {
    public static boolean verbose;
    public static boolean GENERATE_CAUSES;
}
