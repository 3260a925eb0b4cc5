package speedtest;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

import java.lang.reflect.Field;

/**
 * The fragment of a SpeedFragment.NdtSpeedTest: the test is an inner class, so the fragment is its
 * enclosing instance (the field javac gives it), which the update lambdas of the test read.
 */
final class Screen {
    private static Field outer;

    private Screen() {
    }

    static synchronized SpeedFragment of(SpeedFragment.NdtSpeedTest test) {
        try {
            if (outer == null) {
                for (Field field : SpeedFragment.NdtSpeedTest.class.getDeclaredFields()) {
                    if (field.isSynthetic() && field.getType() == SpeedFragment.class) {
                        field.setAccessible(true);
                        outer = field;
                    }
                }
            }
            return (SpeedFragment) outer.get(test);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses a rate as DataConverter writes it ("12.34", or "12,34" in some locales). */
    static float rate(String text) {
        try {
            return Float.parseFloat(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
