// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (its fields are package-private there).
package unnamed;

public final class ResultBuilder {
    public Object tag;
    public LazyResult result;
    public SettableResult completionSignal;

    /**
     * Unlike androidx's Completer, a successful set keeps tag, result and completionSignal instead
     * of clearing them.
     */
    public boolean set(Object value) {
        return result != null && result.future.set(value);
    }

    public boolean setException(Throwable error) {
        return result != null && result.future.setException(error);
    }
}
