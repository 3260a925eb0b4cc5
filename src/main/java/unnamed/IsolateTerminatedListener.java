/*
 * Handles an isolate termination report. It logs the report, records it on the engine's reporter
 * under a fixed tag, and then tells the engine whether the termination was fatal.
 */
package unnamed;

public final class IsolateTerminatedListener implements mw0 {
    public final dramerex.ff3 engine;
    public final qw2 listener;

    public IsolateTerminatedListener(dramerex.ff3 engine, qw2 listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        v16 info = (v16) value;
        String message = "JavaScriptIsolate terminated: " + info;
        dramerex.f11.c(message, null);
        dramerex.ff3 engine = this.engine;
        engine.f.a("SandboxJavascriptEngine.onIsolateTerminated", new t27(message, null, 0));
        int status = info.a;
        boolean fatal = false;
        // Only status codes 2 and 3 count as fatal; any other status passes false.
        if (status == 2 || status == 3) {
            fatal = true;
        }

        engine.a(this.listener, fatal);
    }
}
