package unnamed;

/** Failed requirement checks (Kotlin's require): error throws IllegalArgumentException. */
public final class Logger3 {
    private Logger3() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void e(String message) {
        throw new IllegalArgumentException(message);
    }
}
