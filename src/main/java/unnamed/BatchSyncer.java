/*
 * Sends a batch of remote configs to a TaskExecutor, with a rate limiter and two flags guarding
 * repeat runs. load reads the config list from secondSource through a SwitchAction and wraps each
 * unwrapped value in one BatchRequest. It hands that request to the executor with flush and error
 * callbacks that carry the attempt number, start time and original list. flush clears inFlight
 * and, only when flushPending is set, checks the rate limiter and the in-flight flag before
 * starting again with load(1, NONE). The inFlight and flushPending fields are the state these
 * paths share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchSyncer {
    public final TaskExecutor executor;
    public boolean flushPending;
    public final SubscriptionParser firstSource;
    public final AtomicBoolean inFlight;
    public final SubscriptionParser secondSource;
    public final RateLimiter rateLimiter;
    public final Reporter reporter;
    public boolean started;

    public BatchSyncer(SubscriptionParser subscriptionParser, SubscriptionParser subscriptionParser2, Scheduler scheduler, Reporter reporter, TaskExecutor taskExecutor) {
        TimeUnitRef defaultUnit = TimeUnits.defaultUnit;
        // The window is 60 seconds expressed in milliseconds, so each ring slot can be reused only
        // once its stored time is more than a minute old.
        RateLimiter rateLimiter = new RateLimiter(AppHolder.toMillis(60, TimeUnitKind.SECONDS));
        this.firstSource = subscriptionParser;
        this.secondSource = subscriptionParser2;
        this.reporter = reporter;
        this.executor = taskExecutor;
        this.rateLimiter = rateLimiter;
        this.inFlight = new AtomicBoolean(false);
    }

    /**
     * Wraps the supplier in a ReportTask of kind 5 and reports it with no priority.
     */
    public static final void scheduleTask(BatchSyncer batchSyncer, Supplier2 supplier2) {
        batchSyncer.reporter.report(new ReportTask(supplier2, (byte) 5), Priority.NONE);
    }

    /**
     * attempt starts at 1 when flush calls this, and callbacks receive it so they can tell how
     * many tries have been made.
     */
    public final void load(int attempt, Priority priority) {
        FlushCallback flushCallback;
        ErrorCallback errorCallback;
        // Gives up after ten attempts.
        if (attempt > 10) {
            LogLevel logLevel = LogLevel.VERBOSE;
            if (LogDefaults.minLevel.compareTo(logLevel) <= 0) {
                logLevel.name();
            }
            flush();
            return;
        }
        // Start time taken before the request is built; the flush callback receives it.
        long currentTimeMillis = System.currentTimeMillis();
        // ref starts as the empty list, so if parse never sets it the batch is empty and the
        // method flushes instead of sending.
        Ref ref = new Ref(0);
        ref.value = EmptyLists.INSTANCE;
        SwitchAction switchAction = new SwitchAction(ref, (byte) 3);
        this.secondSource.parse(switchAction);
        List list = (List) ref.value;
        ArrayList<RemoteConfig> mutableList = ListUtils.toMutableList(list);
        boolean empty = mutableList.isEmpty();
        LogLevel logLevel2 = LogLevel.VERBOSE;
        // With nothing to send, control goes straight to flush so a pending request is not left
        // waiting.
        if (empty) {
            if (LogDefaults.minLevel.compareTo(logLevel2) <= 0) {
                logLevel2.name();
            }
            flush();
            return;
        }
        if (LogDefaults.minLevel.compareTo(logLevel2) <= 0) {
            logLevel2.name();
            mutableList.size();
        }
        ArrayList arrayList = new ArrayList(ml0.h0(mutableList, 10));
        Iterator<RemoteConfig> it = mutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(CommonUtils.unwrapValue(it.next()));
        }
        BatchRequest batchRequest = new BatchRequest(arrayList);
        // Both callbacks get the original list from ref, not the mutable copy built from it.
        flushCallback = new FlushCallback(this, attempt, currentTimeMillis, list, priority);
        errorCallback = new ErrorCallback(this, attempt, list, (byte) 5);
        this.executor.execute(batchRequest, priority, flushCallback, errorCallback);
    }

    public final void flush() {
        // Clearing the flag first means the getAndSet below sees true only if another caller set
        // it in between.
        this.inFlight.set(false);
        // The pending flag is consumed before the rate check, so a request denied by the limiter
        // is dropped, not kept.
        if (this.flushPending) {
            this.flushPending = false;
            RateLimiter rateLimiter = this.rateLimiter;
            boolean allowed = false;
            // Ring of recent flush times: allowed when the oldest slot is unused or outside the window.
            synchronized (rateLimiter) {
                long now = System.currentTimeMillis();
                int next = (rateLimiter.index + 1) % rateLimiter.capacity;
                long oldest = ((long[]) rateLimiter.timestamps)[rateLimiter.index];
                // Example with capacity 3 and index 0: an unused slot 0 allows the flush, stores
                // now there and moves index to 1; a slot written 30 seconds ago is denied.
                if (oldest == 0L || now - oldest > TimeUnits.toMillis(rateLimiter.window)) {
                    ((long[]) rateLimiter.timestamps)[rateLimiter.index] = now;
                    rateLimiter.index = next;
                    allowed = true;
                }
            }
            LogLevel logLevel = LogLevel.DEBUG;
            if (!allowed) {
                if (LogDefaults.minLevel.compareTo(logLevel) <= 0) {
                    logLevel.name();
                    return;
                }
                return;
            }
            // When a load is already running, the request is put back into flushPending rather
            // than starting a second load.
            boolean andSet = this.inFlight.getAndSet(true);
            LogLevel logLevel2 = LogLevel.DEBUG;
            if (andSet) {
                if (LogDefaults.minLevel.compareTo(logLevel2) <= 0) {
                    logLevel2.name();
                }
                this.flushPending = true;
                return;
            }
            if (LogDefaults.minLevel.compareTo(logLevel2) <= 0) {
                logLevel2.name();
            }
            load(1, Priority.NONE);
        }
    }
}
