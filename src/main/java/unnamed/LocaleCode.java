package unnamed;

/** Shared steps of the generated hashCode methods: add a field's hash, then multiply. */
public final class LocaleCode {
    private LocaleCode() {}

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
