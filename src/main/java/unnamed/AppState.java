package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide state of the launcher: whether telemetry was started, and a cache emptied on every resume. */
public final class AppState {
    private static final AtomicBoolean telemetryStarted = new AtomicBoolean(false);
    private static final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();

    private AppState() {}

    public static AtomicBoolean getTelemetryStarted() {
        return telemetryStarted;
    }

    public static ConcurrentHashMap<Object, Object> getCache() {
        return cache;
    }
}
