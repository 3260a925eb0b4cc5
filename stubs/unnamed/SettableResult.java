// Stand-in for the ResolvableFuture<Void> CallbackToFutureAdapter.Completer signals cancellation through (package-private there).
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class SettableResult {
    public final ResolvableFuture<Void> future = ResolvableFuture.create();
}
