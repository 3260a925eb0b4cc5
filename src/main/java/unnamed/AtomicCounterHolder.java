package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// A payload of BackgroundTask's library kinds (0-3 and 6-8: code the shrinker merged into the app's class).
// Nothing in the build creates a BackgroundTask of these kinds; the type holds only what its kind reads.
/** Kind 3: a shared counter. */
final class AtomicCounterHolder {
    final AtomicInteger count = new AtomicInteger();
}
