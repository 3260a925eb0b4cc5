package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

// A payload of BackgroundTask's library kinds (0-3 and 6-8: code the shrinker merged into the app's class).
// Nothing in the build creates a BackgroundTask of these kinds; the type holds only what its kind reads.
/** Kind 7: a config client; the kind answers whether it is ready and has a cached value. */
final class RemoteConfigClient {
    volatile boolean ready;
    final ConcurrentLinkedQueue<Object> cache = new ConcurrentLinkedQueue<>();
}
