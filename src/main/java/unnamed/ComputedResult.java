package unnamed;

// A payload of BackgroundTask's library kinds (0-3 and 6-8: code the shrinker merged into the app's class).
// Nothing in the build creates a BackgroundTask of these kinds; the type holds only what its kind reads.
/** Kind 6: a value computed from two inputs and kept. */
final class ComputedResult {
    Object first;
    Object second;
    Object result;
}
