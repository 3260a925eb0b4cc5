/*
 * Runs one of several small jobs on its payload, chosen by the kind byte: expiring a stored app
 * set ID, reporting a measurement service disconnect or scheduling a reconnect, bringing up the
 * upload controller, logging an event, handling a network change, checking finished futures,
 * refreshing, and setting a session timeout. Kinds 0 to 10 have their own branch; any other byte
 * value takes the default branch, which expects a ServiceRef payload. Each branch casts the
 * payload to the type it needs, so a kind paired with the wrong payload fails with
 * ClassCastException. Kind 7 hands failures to kind 6 through the main-thread handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.concurrent.ExecutionException;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class BackgroundTask2 implements Runnable {
    public final byte kind;
    public final Object payload;

    public BackgroundTask2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds a kind 3 task with the controller as payload; the builder argument is not
     * stored.
     */
    public BackgroundTask2(UploadController controller, HolderBuilder builder) {
        this.kind = 3;
        this.payload = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppSetIdStore store = (AppSetIdStore) this.payload;
                Context context = (Context) store.context;
                // A value of -1 means no last-used time was ever saved, and in that case nothing
                // is cleared.
                long j = AppSetIdStore.storage(context).getLong("app_set_id_last_used_time", -1);
                long j2 = -1;
                // the ID expires 390 days after its last use
                if (j != -1) {
                    j2 = j + 33696000000L;
                }
                // Clears only when an expiry exists and the current time is past it. For example,
                // with last use at t and now at t + 33696000001 ms, both values are cleared, while
                // a current time equal to the expiry keeps them.
                if (!(j2 == -1 || System.currentTimeMillis() <= j2)) {
                    // Each removal is committed synchronously and checked on its own, so a failed
                    // ID removal still goes on to clear the timestamp.
                    if (!AppSetIdStore.storage(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // String.valueOf never yields null here; an empty package name leaves just
                        // the bare message.
                        String str = (packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                        Log.e("AppSet", str);
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        String str2 = (packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        Log.e("AppSet", str2);
                    }
                }
                return;
            case 1:
                MeasurementClient client = ((ServiceConnectionState) this.payload).client;
                // Synthesizes a disconnect for the measurement service component, built against
                // the host's context.
                client.onDisconnected(new ComponentName(((ob8) client.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 2:
                MeasurementClient client2 = ((ServiceConnectionState) ((ConnectionCallback) this.payload).state).client;
                Worker worker = ((ob8) client2.host).worker;
                // The worker must pass checkReady before anything is queued on it; the reconnect
                // itself runs later on that worker.
                ob8.checkReady(worker);
                worker.enqueue(new ReconnectTask(client2, (byte) 0));
                return;
            case 3:
                UploadController controller = (UploadController) this.payload;
                // This branch must run on the worker thread. The check is repeated after
                // initialization, before settings and the cache are touched.
                controller.worker().checkOnWorkerThread();
                controller.delegate = new UploadDelegate(controller);
                EventDatabase database = new EventDatabase(controller);
                // Components are created, initialized and only then assigned, in a fixed order:
                // delegate, database, upload state, network state, report sender, event queue,
                // runner.
                database.initialize();
                controller.database = database;
                ConfigCache configCache = controller.configCache;
                Settings settings = controller.settings();
                // The config cache must be non-null before it is handed to settings.
                Guard.checkNotNull(configCache);
                settings.configCache = configCache;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;
                NetworkState networkState = new NetworkState(controller);
                networkState.initialize();
                controller.networkState = networkState;
                ReportSender reportSender = new ReportSender(controller, (byte) 1);
                reportSender.initialize();
                controller.reportSender = reportSender;
                EventQueue eventQueue = new EventQueue(controller);
                eventQueue.initialize();
                controller.eventQueue = eventQueue;
                controller.runner = new UploadRunner(controller);
                // A mismatch between expected and initialized component counts is only logged;
                // initialization still completes and the initialized flag is still set.
                if (controller.expectedComponents != controller.initializedComponents) {
                    controller.logger().error.log("Not all upload components initialized", Integer.valueOf(controller.expectedComponents), Integer.valueOf(controller.initializedComponents));
                }
                controller.initialized.set(true);
                controller.logger().verbose.log("UploadController is now fully initialized");
                controller.worker().checkOnWorkerThread();
                // A non-positive configured size leaves the cache limit unchanged. For example, 50
                // sets maxSize to 50 under the cache lock and then trims existing entries down to
                // 50.
                int cacheSize = controller.settings().getInt((String) null, Flags.CACHE_SIZE);
                if (cacheSize > 0) {
                    ConfigCache configCache2 = controller.configCache;
                    UploadController.ensureInitialized(configCache2);
                    configCache2.checkOnWorkerThread();
                    IntegerWrapper integerWrapper = configCache2.cache;
                    integerWrapper.getClass();
                    if (cacheSize <= 0) {
                        TimeUtils.throwIllegalArgument("maxSize <= 0");
                        throw null;
                    }
                    synchronized (integerWrapper.lock) {
                        integerWrapper.maxSize = cacheSize;
                    }
                    integerWrapper.trimToSize(cacheSize);
                }
                EventDatabase database2 = controller.database;
                UploadController.ensureInitialized(database2);
                // Expired rows are pruned before stale trigger URIs are removed.
                database2.pruneExpired();
                EventDatabase database3 = controller.database;
                UploadController.ensureInitialized(database3);
                database3.checkOnWorkerThread();
                database3.checkInitialized();
                // Trigger URI cleanup runs only when the database is available and the max-age
                // flag is non-zero.
                if (database3.isAvailable()) {
                    Flag flag = Flags.TRIGGER_URI_MAX_AGE;
                    if (((Long) flag.get(null)).longValue() != 0) {
                        SQLiteDatabase db = database3.writable();
                        ob8 host = (ob8) database3.host;
                        host.clock.getClass();
                        // abs() removes rows too far from now in either direction. With a max age
                        // of 1000, rows stamped 1500 ms before or after now are deleted, while
                        // rows 800 ms away stay.
                        int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flag.get(null))});
                        if (delete > 0) {
                            Logger2 logger = host.logger;
                            ob8.checkReady(logger);
                            logger.verbose.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored reset time of zero is treated as unset and replaced with the current
                // time; a non-zero value is never overwritten here.
                if (controller.uploadState.lastResetTime.get() == 0) {
                    StoredLong lastResetTime = controller.uploadState.lastResetTime;
                    controller.clock().getClass();
                    lastResetTime.set(System.currentTimeMillis());
                }
                // Uploading starts only after every step above has finished on this thread.
                controller.startUpload();
                return;
            case 4:
                EventLogger eventLogger = ((ob8) this.payload).eventLogger;
                // The event logger must pass checkActive before the event is logged.
                ob8.checkActive(eventLogger);
                eventLogger.logEvent("legacy_log_event");
                return;
            case 5:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.payload;
                // The ignore flag swallows exactly one broadcast and is then reset, so the
                // following broadcast reports a connection change.
                if (networkChangeNotifierAutoDetect.mIgnoreNextBroadcast) {
                    networkChangeNotifierAutoDetect.mIgnoreNextBroadcast = false;
                    return;
                } else {
                    networkChangeNotifierAutoDetect.connectionTypeChanged();
                    return;
                }
            case 6:
                // Rethrows the wrapped cause unchecked on whichever thread runs this task; kind 7
                // posts such tasks to the main-thread handler.
                throw new RuntimeException(((ExecutionException) this.payload).getCause());
            case 7:
                PendingFuture pendingFuture = (PendingFuture) this.payload;
                try {
                    // lets the checked exception be caught whatever the callee declares
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    FutureUtils.getDone(pendingFuture);
                    return;
                } catch (ExecutionException e) {
                    // The failure is not thrown on this thread; it is reposted to the main thread
                    // as a kind 6 task.
                    MainThread.handler().post(new BackgroundTask2((byte) 6, (Object) e));
                    return;
                }
            case 8:
                StorageStatsFuture statsFuture = (StorageStatsFuture) this.payload;
                try {
                    // Any exception from the completed future is discarded.
                    FutureUtils.getDone(statsFuture);
                } catch (Exception e) {
                    // failures are ignored
                }
                return;
            case 9:
                ((Refresher) this.payload).refresh();
                return;
            case 10:
                StorageInfoFuture infoFuture = (StorageInfoFuture) this.payload;
                try {
                    FutureUtils.getDone(infoFuture);
                } catch (Exception e) {
                    Log.isLoggable("StorageInfoHandler", 3);
                }
                return;
            default:
                ((ob8) ((ServiceRef) this.payload).service).sessions().setTimeout((Long) Flags.SESSION_TIMEOUT.get(null));
                return;
        }
    }
}
