// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (the adapter's members are package-private there).
package unnamed;

public interface ResultFactory {
    /** Starts the work that completes the builder; the returned value tags the future for debugging. */
    Object attach(ResultBuilder builder) throws Exception;
}
