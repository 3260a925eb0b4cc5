package unnamed;

public final class HashHelper {
    /** One step of a generated hashCode: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
