package unnamed;

/** An outlined throw: RuntimeException(message + value, cause). */
public final class ReflectionLog {
    private ReflectionLog() {
    }

    public static void logFailure(String message, Object value, Throwable cause) {
        throw new RuntimeException(message + value, cause);
    }
}
