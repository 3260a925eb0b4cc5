package unnamed;

/** Compose's error for a CompositionLocal read without a provider (noLocalProvidedFor). */
public final class Errors {
    private Errors() {}

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
