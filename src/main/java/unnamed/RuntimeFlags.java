/*
 * Holds one static flag shared across the process; it starts false.
 */
package unnamed;

public final class RuntimeFlags {
    public static boolean enabled;
}
