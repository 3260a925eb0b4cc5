/*
 * Log sink that reports every level as enabled and turns each error, warn, info or debug call into
 * a LogEntry. The entry holds a numeric level and the current tag and is appended to the entries
 * queue. Message text and throwables are not stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements LogSink, Serializable {
    /**
     * Not set by the constructor; it must be assigned before any logging call, or add throws
     * NullPointerException.
     */
    public LinkedBlockingQueue entries;
    public LogTag tag;

    public QueueLogger() {
    }

    @Override // unnamed.LogSink
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override // unnamed.LogSink
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override // unnamed.LogSink
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override // unnamed.LogSink
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override // unnamed.LogSink
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override // unnamed.LogSink
    public final void error(String str, Throwable th) {
        logEntry(5);
    }

    /**
     * Levels used by the callers: debug 2, info 3, warn 4, both error overloads 5.
     */
    public final void logEntry(int i) {
        LogEntry logEntry = new LogEntry();
        System.currentTimeMillis();
        logEntry.level = i;
        logEntry.tag = this.tag;
        Thread.currentThread().getName();
        entries.add(logEntry);
    }

    @Override // unnamed.LogSink
    public final void warn(String str, Throwable th) {
        logEntry(4);
    }

    @Override // unnamed.LogSink
    public final void info(String str) {
        logEntry(3);
    }

    @Override // unnamed.LogSink
    public final void debug(String str) {
        logEntry(2);
    }

    @Override // unnamed.LogSink
    public final void error(String str) {
        logEntry(5);
    }
}
