package unnamed;

// A payload of BackgroundTask's library kinds (0-3 and 6-8: code the shrinker merged into the app's class).
// Nothing in the build creates a BackgroundTask of these kinds; the type holds only what its kind reads.
/** Kind 0: a task that the kind runs. */
interface UserInputBlocker {
    void execute();
}
