// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (package-private there): the future a builder completes.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class LazyResult {
    public final ResultBuilder builder;
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public LazyResult(ResultBuilder builder) {
        this.builder = builder;
    }
}
