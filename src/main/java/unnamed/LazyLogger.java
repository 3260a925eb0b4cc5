/*
 * Logger that defers creating its real delegate until the first call, then forwards every level
 * check and log call to it. The constructor only wraps a DispatchCallable for the given name in a
 * LazyValue, and each method fetches the delegate through getDelegate.
 */
package unnamed;

public final class LazyLogger implements Logger {

    public final LazyValue lazyDelegate;

    public LazyLogger(String name) {

        // Nothing is resolved here, so building the logger costs no lookup even if it is never
        // used.
        DispatchCallable callable = new DispatchCallable((byte) 0, name);

        this.lazyDelegate = new LazyValue(callable);
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        getDelegate().warn(message, throwable);
    }

    @Override
    public final void error(String message, Throwable throwable) {
        getDelegate().error(message, throwable);
    }

    @Override
    public final void debug(String message) {
        getDelegate().debug(message);
    }

    @Override
    public final void info(String message) {
        getDelegate().info(message);
    }

    @Override
    public final void trace(String message) {
        getDelegate().trace(message);
    }

    /**
     * The callable runs on the first call to this method; later calls get the value held by the
     * LazyValue, cast to Logger.
     */
    public final Logger getDelegate() {
        return (Logger) lazyDelegate.getValue();
    }
}
