package unnamed;

// A payload of BackgroundTask's library kinds (0-3 and 6-8: code the shrinker merged into the app's class).
// Nothing in the build creates a BackgroundTask of these kinds; the type holds only what its kind reads.
/** Kind 6's computation: the first input is a Function1 applied to the second. */
interface ValueFactory {
    static Object compute(Object first, Object second) {
        return ((kotlin.jvm.functions.Function1) first).invoke(second);
    }
}
