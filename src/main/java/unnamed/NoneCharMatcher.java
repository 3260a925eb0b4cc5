/*
 * Shared single instance of an nu7 subclass that only overrides toString.
 */
package unnamed;

public final class NoneCharMatcher extends nu7 {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
