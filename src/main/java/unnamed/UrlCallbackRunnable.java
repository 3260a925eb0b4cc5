/*
 * Runs one terminal Cronet request callback: kind 0 delivers success, and any other kind delivers
 * cancellation. The finish bookkeeping runs after either callback.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class UrlCallbackRunnable implements Runnable {
    public final byte $kind;
    public final CallbackInvoker request;
    public final UrlResponseInfo responseInfo;

    public UrlCallbackRunnable(CallbackInvoker invoker, UrlResponseInfo urlResponseInfo, byte b) {
        this.$kind = b;
        this.request = invoker;
        this.responseInfo = urlResponseInfo;
    }

    @Override
    public final void run() {
        UrlResponseInfo info = this.responseInfo;
        CallbackInvoker invoker = this.request;
        switch (this.$kind) {
            case 0:
                // An exception thrown by the app callback is reported and swallowed, so onFinished
                // and the active-request decrement still run.
                try {
                    invoker.callback.onSucceeded(invoker.urlRequest, info);
                } catch (Exception e) {
                    CallbackErrors.reportCallbackError(invoker.urlRequest, "onSucceded", e);
                }
                invoker.onFinished();
                // The engine's active-request count drops once per terminal callback, after
                // onFinished.
                invoker.urlRequest.engine.activeRequests.decrementAndGet();
                return;
            default:
                try {
                    invoker.callback.onCanceled(invoker.urlRequest, info);
                } catch (Exception e) {
                    CallbackErrors.reportCallbackError(invoker.urlRequest, "onCanceled", e);
                }
                invoker.onFinished();
                invoker.urlRequest.engine.activeRequests.decrementAndGet();
                return;
        }
    }
}
