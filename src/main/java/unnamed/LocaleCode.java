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

    /** The outlined concatenation of a string template with one value: prefix + value + suffix. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A Compose resource item's qualifiers for one language: setOf(LanguageQualifier(language)). */
    public static java.util.Set<org.jetbrains.compose.resources.Qualifier> forLanguage(String language) {
        return java.util.Collections.singleton(new org.jetbrains.compose.resources.LanguageQualifier(language));
    }

    /** forLanguage under the other names the string factories call it. */
    public static java.util.Set<org.jetbrains.compose.resources.Qualifier> of(String language) {
        return forLanguage(language);
    }

    public static java.util.Set<org.jetbrains.compose.resources.Qualifier> forTag(String language) {
        return forLanguage(language);
    }
}
