/*
 * Packs many unrelated small roles into one final class: the byte kind chosen by each constructor
 * decides what the three untyped slots first, second and third hold. Every method casts those
 * slots to the types its role put there, so calling a method on a holder built for another kind
 * fails with a ClassCastException. clone, get, dispatchCallback and toString branch on kind, and
 * their default branch serves every kind they do not name. Roles covered include weighted ordering
 * of prioritised items, per-key value storage, WorkManager database access, persisted default
 * event parameters, upload status reporting, throttled metric requests, exit-code counting and a
 * lazily built shared certificate holder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.chromium.net.UrlResponseInfo;
import org.chromium.net.X509Util;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method here only works on the kinds whose slots hold the objects it casts to;
 * nothing checks kind before the cast.
 */
public final class MultiTypeHolder implements UploadListener, BiConsumerAction, ValueSupplier, StartUpResultSource, EntrySource {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a holder whose slots
     * are not yet written.
     */
    public static volatile MultiTypeHolder instance;
    public static MultiTypeHolder cachedInstance;

    /**
     * Final and set once by every constructor; values include 0, 1, 2, 4, 5, 8, 9, 11 to 18, 20,
     * 22, 25, 27 and 28.
     */
    public final byte kind;
    /**
     * first, second and third have no fixed type; for kind 14, for example, first and second are
     * TimestampedValue and third a list of them, while for kind 17 they are a lock, a map and a
     * counter.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fills the slots for kinds 9, 14, 15 and 17; any other kind, including 0 used by get and
     * setValue, gets the per-key value layout. The try lets the checked exceptions of the
     * certificate setup leave through rethrow unchanged.
     */
    public MultiTypeHolder(byte kind) {
        try {
            this.kind = kind;
            switch (kind) {
                case 9:
                    // Kind 9: three weak-keyed maps, whose entries go away once nothing else holds
                    // their key.
                    first = new WeakHashMap<>();
                    second = new WeakHashMap<>();
                    third = new WeakHashMap<>();
                    return;
                case 14:
                    // Kind 14: two blank timestamped values with an empty name and time 0, plus an
                    // empty list for further values.
                    first = new TimestampedValue("", 0L, null);
                    second = new TimestampedValue("", 0L, null);
                    third = new ArrayList<>();
                    return;
                case 15: {
                    // Kind 15: a CertificateException from this lookup, or from keyStore.load
                    // below, escapes through rethrow and aborts construction.
                    first = CertificateFactory.getInstance("X.509");
                    try {
                        // On a KeyStoreException second and third both stay null, but the receiver
                        // below is still registered.
                        KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                        second = keyStore;
                        try {
                            // An IOException while loading is ignored, so second still holds the
                            // key store even when it loaded nothing.
                            keyStore.load(null);
                        } catch (IOException ignored) {
                        }
                        // third points at the platform's system CA certificate directory under
                        // ANDROID_ROOT.
                        String path = System.getenv("ANDROID_ROOT") + "/etc/security/cacerts";
                        third = new File(path);
                    } catch (KeyStoreException ignored) {
                    }
                    // The receiver is registered so that later changes to key chain or trust store
                    // reach it; API 26 and later use three actions, older releases the single
                    // storage-change action.
                    KeyStoreChangeReceiver receiver = new KeyStoreChangeReceiver((byte) 1);
                    IntentFilter filter = new IntentFilter();
                    if (Build.VERSION.SDK_INT >= 26) {
                        filter.addAction("android.security.action.KEYCHAIN_CHANGED");
                        filter.addAction("android.security.action.KEY_ACCESS_CHANGED");
                        filter.addAction("android.security.action.TRUST_STORE_CHANGED");
                    } else {
                        filter.addAction("android.security.STORAGE_CHANGED");
                    }
                    ContextHolder.registerReceiver(ContextHolder.appContext, receiver, filter, 0);
                    return;
                }
                case 17:
                    // Kind 17: a non-fair read-write lock guarding the map of per-process counters
                    // in second, and a shared overflow count in third, all used by
                    // incrementCounter.
                    first = new ReentrantReadWriteLock(false);
                    second = new HashMap<>();
                    third = new AtomicInteger();
                    return;
                default: {
                    // Default layout: first holds the per-key ValueArray, starting from the shared
                    // empty one; second is only a monitor for setValue; third stays null until a
                    // value is stored for the default key.
                    ValueArray empty = FlowCollector.emptyValues;
                    first = new AtomicReference<>(empty);
                    second = new Object();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Throws the original throwable itself rather than a wrapper, so callers see the real
            // checked exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 20: isDarkMode reads the configuration of the activity held in first.
     */
    public MultiTypeHolder(Activity activity) {
        kind = 20;
        third = null;
        this.first = activity;
        // "window" is the window service name, so second holds the activity's WindowManager.
        second = (WindowManager) activity.getSystemService("window");
    }

    /**
     * Kind 2: createConfiguration later needs this context, a String in second from setAppUserId
     * and a callback in third from setCallback.
     */
    public MultiTypeHolder(Context context) {
        kind = 2;
        this.first = context;
    }

    /**
     * Kind 25: third starts at -1 so that the first requestThrottledFetch call always sends;
     * second is the client that logs the events.
     */
    public MultiTypeHolder(Context context, AppMeasurement appMeasurement) {
        kind = 25;
        third = new AtomicLong(-1L);
        TraceName traceName = new TraceName("measurement:api");
        second = new MeasurementClient(context, MeasurementClient.API, traceName, AttributeSet.DEFAULT);
        this.first = appMeasurement;
    }

    /**
     * Only kind is set; all three slots stay null and the boolean has no effect.
     */
    public MultiTypeHolder(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Kind 4: for i equal to 1 first stays null, for any other value it wraps i.
     */
    public MultiTypeHolder(int i) {
        kind = 4;
        first = i != 1 ? new IntegerWrapper(i) : null;
    }

    /**
     * Kind 5: second is a fresh object usable as a private monitor.
     */
    public MultiTypeHolder(ConnectionSource connectionSource, ClockSource clock) {
        kind = 5;
        this.first = connectionSource;
        this.third = clock;
        second = new Object();
    }

    /**
     * Kind 13 puts two WorkDao instances in second and third; any other kind puts a
     * SystemIdInfoDao in second and a WorkDao in third, the layout insertSystemIdInfo and
     * deleteByWorkSpecId cast to.
     */
    public MultiTypeHolder(WorkDatabase_Impl database, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.first = database;
                new SystemIdInfoDao(database, (byte) 4);
                second = new WorkDao(database, (byte) 1);
                third = new WorkDao(database, (byte) 2);
                return;
            default:
                this.first = database;
                second = new SystemIdInfoDao(database, (byte) 2);
                third = new WorkDao(database, (byte) 0);
                return;
        }
    }

    /**
     * Kind 16: the parameter order is first, third, second, unlike the slot order.
     */
    public MultiTypeHolder(Reference2 first, Reference2 third, Object second) {
        kind = 16;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 8: second snapshots the parent's current value so hasPendingChain can later tell
     * whether it has changed; third links to the next holder in a chain.
     */
    public MultiTypeHolder(ParentNode first, MultiTypeHolder third) {
        kind = 8;
        this.first = first;
        this.third = third;
        second = first.current;
    }

    /**
     * Kind 1: first is the attribute cache that logWarnings and mergeSubscriberAttributes read and
     * update.
     */
    public MultiTypeHolder(SubscriberCache subscriberCache, Lookup lookup) {
        kind = 1;
        this.first = subscriberCache;
        this.second = lookup;
        third = new Collector();
    }

    /**
     * Kind 27: first is an empty Bundle that loadDefaultParameters falls back to; second stays
     * null until a load or save caches a bundle there.
     */
    public MultiTypeHolder(EventContext eventContext) {
        kind = 27;
        this.third = eventContext;
        Preconditions.checkNotEmpty("default_event_parameters");
        first = new Bundle();
    }

    public MultiTypeHolder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 18: second and third start as the same sentinel node; toString prints from the node
     * after second, so the sentinel itself never appears.
     */
    public MultiTypeHolder(String first) {
        kind = 18;
        third = second = new LinkedNode();
        this.first = first;
    }

    /**
     * Kind 11: groups the items by their group number in first-seen order, sorts the groups with
     * EntryComparator, then shuffles each group of two or more items by weighted random draws from
     * lookup.
     */
    public MultiTypeHolder(List list, ResourceLookup lookup) {
        kind = 11;
        Iterable iterable = (Iterable) list;
        LinkedHashMap map = new LinkedHashMap<>();
        // LinkedHashMap keeps groups and the items in each group in input order, so a group of one
        // item keeps its position among its group's items.
        for (Object o : iterable) {
            Integer group = ((PriorityItem) o).group;
            Object bucket = map.get(group);
            if (bucket == null) {
                bucket = new ArrayList<>();
                map.put(group, bucket);
            }
            ((List) bucket).add(o);
        }
        // Groups are ordered by EntryComparator; items of different groups are never mixed.
        Iterable sortedEntries = (Iterable) ListUtils.sortedWith((Iterable) map.entrySet(), new EntryComparator((byte) 0));
        ArrayList destination = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            List items = (List) entry.getValue();
            // Groups with exactly one item are appended as they are, with no random draw.
            if (items.size() > 1) {
                ArrayList remaining = new ArrayList<>((Collection) items);
                ArrayList ordered = new ArrayList<>(remaining.size());
                items = ordered;
                // Draw the items of a group one by one, weighted by their non-negative weight
                while (remaining.size() > 1) {
                    // Weights are rebuilt each round from the items still remaining, with negative
                    // weights counted as 0.
                    ArrayList round = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                    int size = remaining.size();
                    int i = 0;
                    while (i < size) {
                        Object o = remaining.get(i);
                        i++;
                        round.add(Integer.valueOf(Math.max(0, ((PriorityItem) o).weight)));
                    }
                    int roundSize = round.size();
                    int totalWeight = 0;
                    int j = 0;
                    while (j < roundSize) {
                        Object o = round.get(j);
                        j++;
                        // The total is summed in a long and capped at Integer.MAX_VALUE so it
                        // cannot wrap; weights 2000000000 and 1000000000 give a total of
                        // 2147483647.
                        long sum = (long) totalWeight + ((Number) o).intValue();
                        if (sum > 2147483647L) {
                            sum = 2147483647L;
                        }
                        totalWeight = (int) sum;
                        items = ordered;
                    }
                    int idx;
                    pick: {
                        // Walks the cumulative weights until the roll goes below zero; with
                        // weights [3, 1, 0] and total 4, rolls 0 to 2 pick index 0, roll 3 picks
                        // index 1, and the zero-weight item is never picked while others weigh
                        // more.
                        if (totalWeight > 0) {
                            int roll = lookup.nextInt(totalWeight);
                            int lastIndex = FlowCollector.lastIndex(round);
                            int count = round.size();
                            for (idx = 0; idx < count; idx++) {
                                roll -= ((Number) round.get(idx)).intValue();
                                if (roll < 0) {
                                    break pick;
                                }
                            }
                            // Used only if the subtraction never goes negative; the last index is
                            // taken.
                            idx = lastIndex;
                        } else {
                            // When every remaining weight is 0, each remaining item is equally
                            // likely.
                            idx = lookup.nextInt(remaining.size());
                        }
                    }
                    // Removing the drawn item means each item is placed exactly once; the loop
                    // stops with one item left.
                    ordered.add(remaining.remove(idx));
                    items = ordered;
                }
                // The last remaining item goes at the end of the group without a draw.
                ordered.add(ListUtils.first(remaining));
            }
            // Groups are appended to the result one after another in their sorted order.
            CollectionUtils.addAll(destination, (Iterable) items);
        }
        this.first = destination;
        this.second = destination.iterator();
        // first keeps the full ordered list, second an iterator over it, and third the current
        // item, null when the input list was empty.
        third = nextItem();
    }

    /**
     * Kind 12: second posts to the main thread, third is a callback holding this holder, and
     * execute2 hands work to the wrapped executor in first.
     */
    public MultiTypeHolder(ExecutorService service) {
        kind = 12;
        second = new Handler(Looper.getMainLooper());
        third = new HandlerCallback((byte) 2, this);
        this.first = new ExecutorWrapper(service);
    }

    /**
     * Kind 14 built from a value: second starts as a clone of first and third as an empty list;
     * clone relies on this constructor.
     */
    public MultiTypeHolder(TimestampedValue first) {
        kind = 14;
        this.first = first;
        second = first.clone();
        third = new ArrayList<>();
    }

    /**
     * Kind 28: onUploadComplete reads the upload context in second, the upload task in third, and
     * publishes the result through the reference in first.
     */
    public MultiTypeHolder(UploadContext second, AtomicReference first, UploadTask third) {
        kind = 28;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Sends a refresh_token grant through request and succeeds only when the response is
     * successful and carries a non-empty access_token; the new refresh and id tokens may be null.
     * A successful response without a token becomes an unexpected-backend-response error, an
     * unsuccessful one becomes the error derived from the response, and IOException or
     * JSONException are logged and wrapped; other exceptions propagate.
     */
    public static RefreshResult refreshToken(String refreshToken, ActionLambda request) {
        RefreshResult result;
        try {
            ResponseWrapper response = (ResponseWrapper) request.invoke(MapBuilder.mapOf(new Pair2("grant_type", "refresh_token"), new Pair2("refresh_token", refreshToken)));
            TokenInfo tokens = null;
            if (ResponseUtils.isSuccessful(response)) {
                JSONObject json = response.json();
                String token = JsonUtils.optStringOrNull("access_token", json);
                if (token != null && token.length() > 0) {
                    tokens = new TokenInfo(token, JsonUtils.optStringOrNull("refresh_token", json), JsonUtils.optStringOrNull("id_token", json));
                }
            }
            if (tokens != null) {
                result = new RefreshSuccess(tokens);
            } else {
                result = new RefreshFailure(ResponseUtils.isSuccessful(response) ? new PurchasesError(
                        ErrorCode.UnexpectedBackendResponseError,
                        "No access token in refresh") : FlowCollector.errorFromResponse(response));
            }
        } catch (IOException e) {
            Log.e("[Purchases] - ERROR", "IAM token refresh failed.", e);
            result = new RefreshFailure(FlowCollector.errorFromException(e));
        } catch (JSONException e) {
            Log.e("[Purchases] - ERROR", "IAM token refresh failed.", e);
            result = new RefreshFailure(FlowCollector.errorFromException(e));
        }
        return result;
    }

    /**
     * Double-checked locking on X509Util's lock: the unlocked null check skips the monitor once
     * the instance exists, and the locked re-check keeps two racing threads from both building the
     * kind 15 holder.
     */
    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            Object sLock = X509Util.sLock;
            synchronized (sLock) {
                if (instance == null) {
                    instance = new MultiTypeHolder((byte) 15);
                }
            }
        }
        return instance;
    }

    /**
     * Must run on the upload context's worker thread. It turns the HTTP outcome into SUCCESS,
     * BACKOFF or FAILURE, queues that status for the row in local storage, logs it, and only then
     * publishes it to the reference in first.
     */
    @Override
    public final void onUploadComplete(int responseCode, IOException e, byte[] responseBody) {
        UploadStatus uploadStatus;
        UploadContext c = (UploadContext) second;
        c.checkOnWorkerThread();
        UploadTask sendingResult = (UploadTask) third;

        int responseCode_clamped;
        // 200 and 204 count as success, and 304 is accepted as success too; any other code fails.
        boolean responseOk = (responseCode == 200) || (responseCode == 204);
        if (responseOk) {
            responseCode_clamped = responseCode;
        } else if (responseCode == 304) {
            responseCode_clamped = 304;
            responseOk = true;
        } else {
            responseCode_clamped = responseCode;
            responseOk = false;
        }

        // Even an accepted code fails when an exception was passed in.
        if (!responseOk || e != null) {
            Logger tmp2 = ((AppMeasurement) c.component).logger;
            AppMeasurement.checkInitialized(tmp2);
            Logger logger = tmp2;
            Object target = sendingResult.rowId;
            logger.warn.logValues("[sgtm] Upload failed for row_id. response, exception", target, responseCode_clamped, e);
            // The backoff flag is a comma-separated list of codes; with a flag of "429,503", code
            // 503 gives BACKOFF and code 500 gives FAILURE.
            List backoffCodes = Arrays.asList(((String) MeasurementFlags.backoffCodes.get(null)).split(","));
            if (backoffCodes.contains(String.valueOf(responseCode_clamped))) {
                uploadStatus = UploadStatus.BACKOFF;
            } else {
                uploadStatus = UploadStatus.FAILURE;
            }
        } else {
            Logger tmp2 = ((AppMeasurement) c.component).logger;
            AppMeasurement.checkInitialized(tmp2);
            Logger logger = tmp2;
            Object target = sendingResult.rowId;
            logger.verbose.logValue(target, "[sgtm] Upload succeeded for row_id");
            uploadStatus = UploadStatus.SUCCESS;
        }

        AtomicReference atomicReference = (AtomicReference) first;
        LocalDatabase database = ((AppMeasurement) c.component).storage();
        long sendingRowId = sendingResult.rowId;
        UploadUpdate upload = new UploadUpdate(sendingRowId, uploadStatus.value, sendingResult.uploadInfo);
        database.checkOnWorkerThread();
        database.ensureInitialized();
        // The status update is handed to the database's queue as an action that carries this
        // prepared transaction.
        Transaction transaction = database.prepareTransaction(true);

        database.enqueue(new UpdateStatusAction(database, transaction, upload, (byte) 0));

        Logger f = ((AppMeasurement) c.component).logger;
        AppMeasurement.checkInitialized(f);
        Logger logger = f;
        logger.verbose.logValues(
                "[sgtm] Updated status for row_id", sendingRowId, uploadStatus);
        // notifyAll needs the reference's monitor, and setting the status before waking means any
        // thread waiting on it sees the final value.
        synchronized (atomicReference) {
            Object lockObj = atomicReference;
            ((AtomicReference) lockObj).set(uploadStatus);
            ((AtomicReference) atomicReference).notifyAll();
        }
    }

    /**
     * Writes the String in second, then a request built from first and third, into a fresh parcel
     * and sends it with transaction code 28; the reading side depends on this write order.
     */
    @Override
    public final void accept(Object o, Object o2) {
        Callback2 callback = (Callback2) o2;
        RemoteServiceProxy service = (RemoteService)
                ((ServiceHolder) o).getService();
        ServiceRequest request = new ServiceRequest(
                (ConnectionHolder) first,
                (TokenSource) third);
        String query = (String) second;
        Parcel parcel = service.obtainRequestParcel();
        parcel.writeString(query);
        ParcelWriter.writeInterface(parcel, request);
        service.transactWithSwitch(parcel, 28);
    }

    /**
     * Returns null after logging an error when setCallback has not been called; otherwise builds
     * from the context in first and the id set through setAppUserId.
     */
    public final ConfigurationInfo createConfiguration() {
        ConfigurationCallback callback = (ConfigurationCallback) third;
        if (callback != null) {
            return new ConfigurationInfo((Context) first, (String) second,
                    callback, false);
        } else {
            Logger3.error("Must set a callback to create the configuration.");
            return null;
        }
    }

    public final void setCallback(ConfigurationCallback callback) {
        third = callback;
    }

    /**
     * Kind 14 gets a copy whose list holds clones of each value in third; every other kind falls
     * through to Object.clone, which throws CloneNotSupportedException unless the class is
     * Cloneable.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 14:
                // The constructor sets the copy's second to a clone of the new first, not to a
                // clone of this holder's second.
                MultiTypeHolder clone = new MultiTypeHolder(
                        ((TimestampedValue) first).clone());

                Object values = third;
                Iterable collection = (Iterable) values;
                for (Object o : collection) {
                    TimestampedValue original = (TimestampedValue) o;

                    TimestampedValue clonedValue = (TimestampedValue) original.clone();

                    Collection target = (Collection) clone.third;
                    target.add(clonedValue);
                }
                return clone;

            default:
                return super.clone();
        }
    }

    public final void execute2(Runnable runnable) {
        ((ExecutorWrapper) first).execute(runnable);
    }

    /**
     * Returns the first row's mapping for the id, or null when no row matches; binding NULL for a
     * null id matches no row, because SQL's = never equals NULL.
     */
    public final SystemIdInfo findSystemIdInfo(String workSpecId) {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        SqlStatement statement = SqlStatement.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        // Room rejects main-thread queries here unless the database has been set up to allow them.
        database.assertNotMainThread();
        Cursor cursor = Formatter.query((RoomDatabase) database, (SqlStatement) statement);
        try {
            int i = CommonUtils2.getColumnIndexOrThrow(cursor, "work_spec_id");
            int j = CommonUtils2.getColumnIndexOrThrow(cursor, "system_id");
            return cursor.moveToFirst() ? new SystemIdInfo(cursor.getString(i), cursor.getInt(j)) : null;
        } finally {
            // Closing the cursor and releasing the statement in finally frees them even when
            // reading a column throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Needs the default WorkDatabase layout, where second is a SystemIdInfoDao.
     * setTransactionSuccessful is reached only if insert returns normally, so endTransaction rolls
     * back a failed insert.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((SystemIdInfoDao) second).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True if this node's parent has moved away from the value snapshot at construction, or if any
     * later holder in the third-slot chain reports the same; recursion depth equals chain length.
     */
    public final boolean hasPendingChain() {
        if (((ParentNode) first).current != second)
            return true;
        MultiTypeHolder next = (MultiTypeHolder) third;
        return next != null && next.hasPendingChain();
    }

    /**
     * Kind 0 looks up the value stored for the current key; every other kind builds a new
     * TransportFactory from the three providers in its slots, resolving them again on each call.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                long key = Layouter.currentKey();
                // The default key bypasses the array and returns the value kept in third by
                // setValue.
                if (key == ValueConstants.defaultKey)
                    return third;
                ValueArray array = (ValueArray) ((AtomicReference) first).get();
                int index = array.indexOf(key);
                // A negative index means the key was never stored, so null comes back.
                return index >= 0 ? array.values[index] : null;

            default:
                WallClockSource wallClock = new WallClockSource((byte) 15);
                UptimeClockSource uptimeClock = new UptimeClockSource((byte) 13);
                DataStoreFile eventStoreProvider = (DataStoreFile) this.first;
                EventStore eventStore = (EventStore) eventStoreProvider.get();
                ListenerHelper schedulerProvider = (ListenerHelper) this.second;
                Scheduler scheduler = (Scheduler) schedulerProvider.get();
                SubscriptionParser subscriptionParser = (SubscriptionParser) this.third;
                return new TransportFactory(
                        wallClock,
                        uptimeClock,
                        eventStore,
                        scheduler,
                        (SubscriptionParser) subscriptionParser.get());
        }
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        // Both timing getters forward to the start-up result object held in third.
        return ((WebViewStartUpResultBoundaryInterface) third).getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) third).getTotalTimeInUiThreadMillis();
    }

    @Override
    public final void dispatchCallback() {
        // Kind 22 delivers a completed read; every other kind delivers a redirect with the new
        // location held in third.
        switch (kind) {
            case 22: {
                UrlCallbackHolder holder = (UrlCallbackHolder) first;
                RequestImpl urlRequest = holder.request;
                // Only the caller whose compareAndSet moves the request's state from 5 to 4
                // delivers the read; every other caller returns without calling back.
                if (urlRequest.state.compareAndSet(5, 4)) {
                    ByteBuffer buff = (ByteBuffer) third;
                    UrlResponseInfo info = (UrlResponseInfo) second;
                    holder.callback.onReadCompleted(urlRequest, info, buff);
                    return;
                }
                return;
            }

            default: {
                UrlCallbackHolder holder = (UrlCallbackHolder) first;
                RequestImpl urlRequest = holder.request;
                ResponseInfoImpl info = (ResponseInfoImpl) second;
                String s = (String) third;
                holder.callback.onRedirectReceived(urlRequest, info, s);
            }
        }
    }

    /**
     * Synchronized, so a concurrent call cannot interleave its read and write-back of the
     * attribute cache with this one. Non-empty results are logged first; then, for non-empty
     * attributes, cached entries that match what was sent are marked synced.
     */
    public final synchronized void logWarnings(String appUserID, Map attributes, List results) {
        if (!((Collection) results).isEmpty()) {
            LogIntent intent = LogIntent.RC_ERROR;
            List v = results;
            LogMessage msgFn = new LogMessage(intent, v, (byte) 15);
            // The mapped cases 2, 6, 12 and 14 always log as errors; 3, 10, 11 and 13 log as
            // warnings once the level passes; the debug and info branches build the message text
            // without passing it to Log, and an unmapped value throws.
            switch (LogMappingTable.$EnumSwitchMapping$0[intent.ordinal()]) {
                case 1:
                    LogLevel level = LogLevel.DEBUG;
                    // The level passes when the configured level sits at or before this one in
                    // LogLevel's declaration order.
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 2:
                    Log.e("[Purchases] - ERROR", (String)
                                    msgFn.invoke());
                    break;
                case 3:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        StringBuilder prefix = new StringBuilder("[Purchases] - ");
                        prefix.append(level.name());
                        Log.w(prefix.toString(), (String)
                                        msgFn.invoke());
                    }
                    break;
                case 4:
                    level = LogLevel.INFO;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 5:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 6:
                    Log.e("[Purchases] - ERROR", (String)
                                    msgFn.invoke());
                    break;
                case 7:
                    level = LogLevel.INFO;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 8:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 9:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgFn.invoke();
                    }
                    break;
                case 10:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        StringBuilder prefix = new StringBuilder("[Purchases] - ");
                        prefix.append(level.name());
                        Log.w(prefix.toString(), (String)
                                        msgFn.invoke());
                    }
                    break;
                case 11:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        StringBuilder prefix = new StringBuilder("[Purchases] - ");
                        prefix.append(level.name());
                        Log.w(prefix.toString(), (String)
                                        msgFn.invoke());
                    }
                    break;
                case 12:
                    Log.e("[Purchases] - ERROR", (String)
                                    msgFn.invoke());
                    break;
                case 13:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        StringBuilder prefix = new StringBuilder("[Purchases] - ");
                        prefix.append(level.name());
                        Log.w(prefix.toString(), (String)
                                        msgFn.invoke());
                    }
                    break;
                case 14:
                    Log.e("[Purchases] - ERROR", (String)
                                    msgFn.invoke());
                    break;
                default:
                    throw new UnknownLogLevelException(false);
            }
        }

        // Attributes are logged with the same intent-to-level mapping before the cache is updated.
        if (!((Map) attributes).isEmpty()) {
            LogMessageWithAttributes msgWithAttrs = new LogMessageWithAttributes(LogIntent.INFO, appUserID, attributes, (byte) 8);
            LogIntent intent = LogIntent.INFO;
            switch (LogMappingTable.$EnumSwitchMapping$0[intent.ordinal()]) {
                case 1:
                    LogLevel level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 2:
                    Log.e("[Purchases] - ERROR", (String)
                            msgWithAttrs.invoke());
                    break;
                case 3:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        String prefix = "[Purchases] - ";
                        StringBuilder prefixed = new StringBuilder(prefix);
                        prefixed.append(level.name());
                        Log.w(prefixed.toString(), (String)
                                msgWithAttrs.invoke());
                    }
                    break;
                case 4:
                    level = LogLevel.INFO;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 5:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 6:
                    Log.e("[Purchases] - ERROR", (String)
                            msgWithAttrs.invoke());
                    break;
                case 7:
                    level = LogLevel.INFO;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 8:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 9:
                    level = LogLevel.DEBUG;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        level.name();
                        msgWithAttrs.invoke();
                    }
                    break;
                case 10:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        String prefix = "[Purchases] - ";
                        StringBuilder prefixed = new StringBuilder(prefix);
                        prefixed.append(level.name());
                        Log.w(prefixed.toString(), (String)
                                msgWithAttrs.invoke());
                    }
                    break;
                case 11:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        String prefix = "[Purchases] - ";
                        StringBuilder prefixed = new StringBuilder(prefix);
                        prefixed.append(level.name());
                        Log.w(prefixed.toString(), (String)
                                msgWithAttrs.invoke());
                    }
                    break;
                case 12:
                    Log.e("[Purchases] - ERROR", (String)
                            msgWithAttrs.invoke());
                    break;
                case 13:
                    level = LogLevel.WARN;
                    if (LogSettings.level.compareTo(level) <= 0) {
                        String prefix = "[Purchases] - ";
                        StringBuilder prefixed = new StringBuilder(prefix);
                        prefixed.append(level.name());
                        Log.w(prefixed.toString(), (String)
                                msgWithAttrs.invoke());
                    }
                    break;
                case 14:
                    Log.e("[Purchases] - ERROR", (String)
                            msgWithAttrs.invoke());
                    break;
                default:
                    throw new UnknownLogLevelException(false);
            }

            // The merged map starts as a copy of the whole cache, so keys that were not sent stay
            // exactly as they were.
            Map<String, SubscriberAttribute> currentAttributes =
                    ((SubscriberCache) this.first).getAttributes(appUserID);
            Map<String, SubscriberAttribute> mergedAttributes = new LinkedHashMap<String, SubscriberAttribute>(currentAttributes);

            for (Map.Entry<String, SubscriberAttribute> entry : ((Map<String, SubscriberAttribute>) attributes).entrySet()) {
                String key = entry.getKey();
                SubscriberAttribute incomingAttr = entry.getValue();
                // An entry becomes synced only when it is still unsynced and its cached value
                // equals the one sent; if the value changed locally in the meantime it stays
                // unsynced. For example, cached value "a" sent as "a" becomes synced, cached value
                // "b" sent as "a" does not.
                SubscriberAttribute existingAttr = currentAttributes.get(key);

                // Condition 1: existing attribute exists and is not synced
                if (existingAttr != null && !existingAttr.isSynced) {
                    // Condition 2: existing attribute value is equal to incoming attribute value
                    if (Objects.equal(existingAttr.value, incomingAttr.value)) {
                        // Create new SubscriberAttribute with isSynced=true
                        mergedAttributes.put(
                                key,
                                new SubscriberAttribute(
                                        incomingAttr.key,
                                        incomingAttr.value,
                                        incomingAttr.metadata,
                                        incomingAttr.setTime,
                                        true
                                )
                        );
                    }
                }
            }

            // Update the cache with merged attributes
            SubscriberCache subscriberCache = (SubscriberCache) this.first;
            // The whole merged map replaces the user's cached attributes in a single write.
            subscriberCache.putAttributes(appUserID, mergedAttributes);
        }
    }

    /**
     * Does nothing for customer info built from offline entitlements or when no attributes can be
     * derived; any exception while converting or merging is logged, not thrown.
     */
    public final synchronized void mergeSubscriberAttributes(SubscriberInfo customerInfo, String targetUser) {
        if (customerInfo.entitlementSource != null && customerInfo.entitlementSource == EntitlementSource.OFFLINE_ENTITLEMENTS) {
            return;
        }
        try {
            SubscriberAttributesBuilder attributes = CustomerInfoMapper.toAttributes(customerInfo);
            if (attributes == null) {
                return;
            }
            ((SubscriberCache) first).mergeAttributes(
                    attributes, targetUser
            );
        } catch (Exception e) {
            Log.e("[Purchases] - ERROR",
                    String.format("Couldn't merge the subscriber attributes in CustomerInfo into the cache for App User ID: %s", targetUser), e);
        }
    }

    /**
     * Supplies the String that createConfiguration reads from second.
     */
    public final void setAppUserId(String id) {
        this.second = id;
    }

    /**
     * Returns null once the iterator in second is exhausted; it does not update third, so callers
     * keep the current item themselves.
     */
    public final PriorityItem nextItem() {
        return ((Iterator) second).hasNext() ?
                (PriorityItem) ((Iterator) second).next() : null;
    }

    @Override
    public final List getEntries() {
        // Returns the list in first directly, so changes to it by the caller show up in this
        // holder.
        return (ArrayList) first;
    }

    @Override
    public final List getOtherEntries() {
        // Expects second to hold an ArrayList; the kind 11 layout keeps an iterator there instead.
        return (ArrayList) second;
    }

    /**
     * Needs the default WorkDatabase layout, where third is a WorkDao. The pooled statement is
     * released to the dao in finally, after the transaction ends, whether the delete succeeded or
     * threw.
     */
    public final void deleteByWorkSpecId(String workSpecId) {
        RoomDatabase db = (WorkDatabase_Impl) this.first;
        db.assertNotMainThread();
        WorkDao dao = (WorkDao) this.third;
        SupportStatement statement = dao.acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            dao.release(statement);
        }
    }

    /**
     * The default key is stored in third without locking. Other keys are written under the monitor
     * in second, so two writers cannot both add the same missing key; readers in get do not lock
     * and see either the old array or the new one.
     */
    public final void setValue(Object value) {
        long key = Layouter.currentKey();
        if (key == ValueConstants.defaultKey) {
            third = value;
            return;
        }
        synchronized (second) {
            AtomicReference ar = (AtomicReference) first;
            ValueArray values = (ValueArray) ar.get();
            int index = values.indexOf(key);
            // A missing key replaces the array held in first with the one that with(key, value)
            // returns; an existing key has its slot overwritten in place.
            if (index < 0) {
                ar.set(values.with(key, value));
            } else {
                values.values[index] = value;
            }
        }
    }

    /**
     * Returns a copy of the cached defaults, loading them from preferences on first use. Stored
     * entries are JSON objects with name n, type t and text value v; an entry with a bad value or
     * unknown type is dropped alone, while an unparsable whole string leaves nothing cached, so
     * the empty bundle in first is used.
     */
    public final Bundle loadDefaultParameters() {
        EventContext service = (EventContext) third;
        AppMeasurement controller = (AppMeasurement) service.component;

        if ((Bundle) second == null) {
            String persistedType = service.getPreferences().getString("default_event_parameters", null);
            // A missing preference also ends with the empty bundle from first.
            if (persistedType != null) {
                try {
                    Bundle result = new Bundle();
                    JSONArray arr = new JSONArray(persistedType);
                    for (int i = 0; i < arr.length(); i++) {
                        try {
                            JSONObject obj = arr.getJSONObject(i);
                            String name = obj.getString("n");
                            String typeStr = obj.getString("t");
                            switch (typeStr) {
                                case "s":
                                    String val = obj.getString("v");
                                    result.putString(name, val);
                                    break;
                                case "l":
                                    String val2 = obj.getString("v");
                                    // A non-numeric v throws NumberFormatException, which the
                                    // per-entry catch turns into a dropped value.
                                    result.putLong(name, Long.parseLong(val2));
                                    break;
                                case "d":
                                    String val3 = obj.getString("v");
                                    result.putDouble(name, Double.parseDouble(val3));
                                    break;
                                case "ia": {
                                    String child = obj.getString("v");
                                    JSONArray inner = new JSONArray(child);
                                    int len = inner.length();
                                    int[] iArr = new int[len];
                                    // optInt gives 0 for an element that is not a number, so "[1,
                                    // x, 3]" becomes {1, 0, 3}.
                                    for (int j = 0; j < len; j++) {
                                        iArr[j] = inner.optInt(j);
                                    }
                                    result.putIntArray(name, iArr);
                                    break;
                                }
                                case "la": {
                                    String child = obj.getString("v");
                                    JSONArray inner = new JSONArray(child);
                                    int len = inner.length();
                                    long[] larr = new long[len];
                                    for (int j = 0; j < len; j++) {
                                        larr[j] = inner.optLong(j);
                                    }
                                    result.putLongArray(name, larr);
                                    break;
                                }
                                default: {
                                    Logger logger = controller.logger;
                                    AppMeasurement.checkInitialized(logger);
                                    logger.error.logValue(typeStr, "Unrecognized persisted bundle type. Type");
                                    break;
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            Logger logger = controller.logger;
                            AppMeasurement.checkInitialized(logger);
                            logger.error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Cached even when empty, so later calls return it without reading preferences
                    // again.
                    second = result;
                } catch (JSONException e) {
                    Logger logger = controller.logger;
                    AppMeasurement.checkInitialized(logger);
                    logger.error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (second == null) {
                Bundle storedDefaults = (Bundle) first;
                second = storedDefaults;
            }
        }
        Bundle defaults = (Bundle) second;
        Preconditions.checkNotNull(defaults);
        // A fresh copy is returned so callers cannot change the cached bundle.
        return new Bundle(defaults);
    }

    /**
     * Sends at most one metric request every 30 minutes (1,800,000 ms) and drops calls in between.
     * The time of the last request is not written here; ResultHandler receives now and this
     * holder.
     */
    public final synchronized void requestThrottledFetch(int priority, int truncatedDelta, long notificationStartTime,
                                                         long processingStartTime) {
        AppMeasurement controller = (AppMeasurement) first;
        Clock clock = controller.clock;
        // The getClass call throws NullPointerException when the controller has no clock; the time
        // itself comes from elapsedRealtime, which counts from boot and includes deep sleep.
        clock.getClass();
        long now = SystemClock.elapsedRealtime();
        AtomicLong lastReq = (AtomicLong) this.third;
        long lastTime = lastReq.get();
        // With the last request at 1,000,000 ms, a call at 2,900,000 ms sends (gap 1,900,000),
        // while a call at 2,800,000 ms is dropped because a gap of exactly 1,800,000 is not
        // greater.
        if (lastTime == -1L || now - lastTime > 1800000L) {
            MeasurementClient client = (MeasurementClient) this.second;
            BatchRequest req = new BatchRequest(
                    0,
                    Arrays.asList(
                            new MeasurementEvent[]{
                                    new MeasurementEvent(
                                            36301,
                                            priority,
                                            0,
                                            notificationStartTime,
                                            processingStartTime,
                                            null,
                                            null,
                                            0,
                                            truncatedDelta
                                    )
                            }
                    )
            );
            Task task = ((MeasurementClient) client).logEvents(req);

            ResultHandler callback = new ResultHandler(now, this);
            task.getClass();
            // The completion listener runs on the default task executor, not on the caller's
            // thread.
            task.addOnCompleteListener(TaskExecutors.DEFAULT, callback);
        }
    }

    /**
     * Copies the bundle (null counts as empty) and stores it in the format loadDefaultParameters
     * reads: an empty bundle removes the preference, otherwise each String, Long, Double, int[] or
     * long[] becomes an entry with name n, value v and type t. Null values are skipped, and other
     * types are logged and skipped.
     */
    public final void saveDefaultParameters(Bundle defaultParameters) {
        EventContext gaExport = (EventContext) this.third;
        AppMeasurement controller = (AppMeasurement) gaExport.component;

        Bundle copy = (defaultParameters == null) ? new Bundle() : new Bundle(defaultParameters);

        SharedPreferences prefs = gaExport.getPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        if (copy.size() == 0) {
            edit.remove("default_event_parameters");
        } else {
            JSONArray typed = new JSONArray();
            for (String key : copy.keySet()) {
                Object value = copy.get(key);
                if (value == null) {
                    continue;
                }
                try {
                    JSONObject item = new JSONObject();
                    item.put("n", key);
                    if (value instanceof String) {
                        item.put("v", value.toString());
                        item.put("t", "s");
                    } else {
                        if (value instanceof Long) {
                            item.put("v", value.toString());
                            item.put("t", "l");
                        } else if (value instanceof int[]) {
                            // Arrays.toString gives text such as "[1, 2, 3]", which loading parses
                            // back as a JSON array.
                            String flat = Arrays.toString((int[]) value);
                            item.put("v", flat);
                            item.put("t", "ia");
                        } else if (value instanceof long[]) {
                            String flat = Arrays.toString((long[]) value);
                            item.put("v", flat);
                            item.put("t", "la");
                        } else if (value instanceof Double) {
                            item.put("v", value.toString());
                            item.put("t", "d");
                        } else {
                            Logger logger = controller.logger;
                            AppMeasurement.checkInitialized(logger);
                            logger.error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                    }
                    typed.put(item);
                } catch (JSONException e) {
                    Logger logger = controller.logger;
                    AppMeasurement.checkInitialized(logger);
                    logger.error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                }
            }
            edit.putString("default_event_parameters", typed.toString());
        }

        // apply writes asynchronously, so the cache set below is what later loads read first.
        edit.apply();
        // The cached copy keeps every value, including types that were skipped when writing to
        // preferences.
        second = copy;
    }

    @Override
    public final String toString() {
        // Kind 18 prints the name in first followed by the node values in braces, for example
        // name{1, x, [2, 3]}; every other kind uses Object's format.
        switch (kind) {
            case 18:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) first).append('{');
                String prefix = "";
                Object obj = ((LinkedNode) second).next;
                LinkedNode next = (LinkedNode) obj;
                while (next != null) {
                    Object value = next.value;
                    sb.append(prefix);
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the value in an Object array lets deepToString print primitive
                        // arrays too; int[]{2, 3} gives "[[2, 3]]", and the outer brackets are cut
                        // off, leaving "[2, 3]".
                        String arrInner = Arrays.deepToString(new Object[]{value});
                        sb.append(arrInner, 1, arrInner.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    prefix = ", ";
                    obj = next.next;
                    next = (LinkedNode) obj;
                }
                return sb.append('}').toString();


            default:
                return super.toString();
        }
    }

    /**
     * Records an exit code for a process: known processes are handled under the shared read lock;
     * a new one needs the write lock. A record that fails, and any process beyond the 256th, is
     * only counted in the overflow counter in third.
     */
    public final void incrementCounter(int exitCode, String processName) {
        AtomicInteger overflowCounter = (AtomicInteger) third;
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) first;

        // The read lock is released before the write lock is taken, because a read lock held by
        // this thread cannot be upgraded.
        rw.readLock().lock();
        try {
            HashMap counters = (HashMap) second;
            BitmapCounter counter = (BitmapCounter) counters.get(processName);

            if (counter != null) {
                // Under the read lock several threads can record into the same counter at once.
                if (!counter.record(exitCode)) {
                    overflowCounter.incrementAndGet();
                }
                return;
            }
        } finally {
            rw.readLock().unlock();
        }

        rw.writeLock().lock();
        try {
            HashMap counters = (HashMap) second;
            // Looked up again under the write lock, since another thread may have added the
            // process after the read lock was released.
            BitmapCounter counter = (BitmapCounter) counters.get(processName);
            if (counter == null) {
                // With 256 processes already tracked, a new process name is not added and only the
                // overflow count grows.
                if (counters.size() >= 256) {
                    overflowCounter.incrementAndGet();
                    return;
                }
                counter = new BitmapCounter();
                counters.put(processName, counter);
            }

            if (!counter.record(exitCode)) {
                overflowCounter.incrementAndGet();
            }
        } finally {
            rw.writeLock().unlock();
        }
    }

    public final boolean isDarkMode() {
        // 0x30 masks the night bits of uiMode and 32 (0x20) means night mode is on; uiMode 0x21
        // gives true, 0x11 gives false.
        return (((Activity) first).getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    // Lets the checked exceptions of the certificate setup pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
