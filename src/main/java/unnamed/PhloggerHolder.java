/*
 * Creates the shared LOGGER once, when the class loads. If a global config is already set, the
 * backend is a JavaLogger that uses it. Otherwise a PendingLogger gets a provisional delegate and
 * is queued so that it can be rebound once a config arrives.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class PhloggerHolder {

    public static final PhloggerWrapper LOGGER;
    static {
        PhloggerBackend backend;
        LoggerConfig config;
        ((PlatformType) PlatformHolder.INSTANCE).getClass();
        AtomicReference configRef = PendingLogger.configRef;
        String str = "Phlogger";
        if (configRef.get() == null) {
            // Nested class names use '$'; show them with '.' instead
            for (int i = 7; i >= 0; i--) {
                char ch = "Phlogger".charAt(i);
                if (ch == '$') {
                    str = "Phlogger".replace('$', '.');
                    break;
                }
                if (ch == '.') {
                    break;
                }
            }
            // Delegate choice: an Android logger if either Android flag is set; otherwise a
            // JavaLogger at Level.OFF with the default filters and formatter; otherwise no
            // delegate.
            PendingLogger pending = new PendingLogger(str);
            backend = pending;
            if (PendingLogger.androidAvailable || PendingLogger.androidFallbackAvailable) {
                pending.delegate = new AndroidLogger(str);
            } else if (PendingLogger.javaLoggingAvailable) {
                config = JavaLogger.DEFAULT_CONFIG;
                pending.delegate =
                        new JavaLogger(
                                str,
                                Level.OFF,
                                config.filters,
                                config.formatter);
            } else {
                pending.delegate = null;
            }

            ConcurrentLinkedQueue queue = PendingQueue.PENDING;
            queue.offer(backend);
            // Checked again after the enqueue. If a config appeared in the meantime, this thread
            // drains the whole queue and rebinds every waiting logger, not only this one, to a
            // JavaLogger with the config's level, then calls flushPending.
            if (configRef.get() != null) {
                while (true) {
                    PendingLogger queued = (PendingLogger) queue.poll();
                    if (queued == null) {
                        break;
                    }
                    config = (LoggerConfig) configRef.get();
                    queued.delegate =
                            new JavaLogger(
                                    (String) queued.name,
                                    config.level,
                                    config.filters,
                                    config.formatter);
                }

                PendingLogger.flushPending();
            }
        } else {
            // With a config already present there is no pending step, and the logger is bound to
            // it directly.
            config = (LoggerConfig) configRef.get();
            backend =
                    new JavaLogger(
                            "Phlogger",
                            config.level,
                            config.filters,
                            config.formatter);
        }

        LOGGER = new PhloggerWrapper(backend);
    }
}
