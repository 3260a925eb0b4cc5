/*
 * One-shot listener for a purchases query. A passed-in AtomicBoolean lets only the first onEvent
 * do real work, and later calls are just logged as a GOOGLE_ERROR intent. On the first call it
 * gathers the product ids of every PurchaseWrapper. If the config holds a tracker, it sends an
 * analytics event with the queried product type, the billing response code and debug message, the
 * time since requestDate, and the ids found. It then forwards the original result and list to the
 * delegate.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchasesQueryCallback implements EventListener {
    /**
     * Set on the first call; because it comes from the caller, the same flag can guard more than
     * one listener.
     */
    public final AtomicBoolean hasSent;
    /**
     * Its config is cast to ConfigHolder to reach the tracker, which may be null.
     */
    public final TrackerHolder tracker;
    public final EventDelegate delegate;
    public final String productType;
    /**
     * Start point for the response_time_millis value.
     */
    public final Date requestDate;

    public PurchasesQueryCallback(AtomicBoolean atomicBoolean, TrackerHolder trackerHolder, String productType, Date requestDate, EventDelegate eventDelegate) {
        this.hasSent = atomicBoolean;
        this.tracker = trackerHolder;
        this.productType = productType;
        this.requestDate = requestDate;
        this.delegate = eventDelegate;
    }

    @Override // unnamed.EventListener
    public final void onEvent(BillingResult billingResult, List list) {
        // getAndSet swaps and returns the old value atomically, so exactly one caller sees false
        // even across threads; every later call sees true.
        if (this.hasSent.getAndSet(true)) {
            // The result was already delivered once: only log it and don't notify the delegate again
            LogIntent logIntent = LogIntent.GOOGLE_ERROR;
            // The message is built lazily: it is invoked only inside a branch that logs or whose
            // level check passes.
            LogMessageLambda message = new LogMessageLambda(logIntent, billingResult, (byte) 6);
            // The intent's ordinal goes through the mapping table to a case; error cases always
            // log, and warn, info and debug cases depend on the configured level.
            switch (LogWhenMappings.$EnumSwitchMapping$0[logIntent.ordinal()]) {
                case 1:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        // The check passes when the configured level does not compare greater than
                        // this branch's level.
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                        }
                        break;
                    }
                case 2:
                    {
                        // Error branches log unconditionally under the fixed "[Purchases] - ERROR"
                        // tag.
                        Log.e("[Purchases] - ERROR", (String) message.invoke());
                        return;
                    }
                case 3:
                    {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            // The warning tag comes from appendName given the "[Purchases] - "
                            // prefix and the level.
                            Log.w(StringBuilderUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 4:
                    {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                            return;
                        }
                        break;
                    }
                case 5:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                            return;
                        }
                        break;
                    }
                case 6:
                    {
                        Log.e("[Purchases] - ERROR", (String) message.invoke());
                        return;
                    }
                case 7:
                    {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                            return;
                        }
                        break;
                    }
                case 8:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                            return;
                        }
                        break;
                    }
                case 9:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            message.invoke();
                            return;
                        }
                        break;
                    }
                case 10:
                    {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            Log.w(StringBuilderUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 11:
                    {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            Log.w(StringBuilderUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 12:
                    {
                        Log.e("[Purchases] - ERROR", (String) message.invoke());
                        return;
                    }
                case 13:
                    {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            Log.w(StringBuilderUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 14:
                    {
                        Log.e("[Purchases] - ERROR", (String) message.invoke());
                        return;
                    }
                default:
                    // An ordinal with no mapped case is reported through
                    // Assertions.noWhenBranchMatched and nothing is logged.
                    Assertions.noWhenBranchMatched();
                    return;
            }
            return;
        }
        // Product ids from every purchase are flattened into one list; list must be non-null
        // because it is iterated directly.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CollectionUtils.addAll(arrayList, ((PurchaseWrapper) it.next()).getProductIds());
        }
        // With no tracker configured, no analytics event is sent, but the delegate is still
        // notified below.
        Tracker tracker2 = ((ConfigHolder) this.tracker.config).tracker;
        if (tracker2 != null) {
            Pair[] pairs = new Pair[5];
            int i = billingResult.responseCode;
            String str = billingResult.debugMessage;
            DurationUnit durationUnit = TimeUnitsKt.DEFAULT_UNIT;
            Date date = new Date();
            // Elapsed time between requestDate and now, converted to whole milliseconds for the
            // event.
            long elapsed = DataStoreKt.elapsedNowMillis(this.requestDate, date);
            AnalyticsEvent event = AnalyticsEvent.GOOGLE_QUERY_PURCHASES_REQUEST;
            pairs[0] = new Pair("product_type_queried", this.productType);
            Integer responseCode = Integer.valueOf(i);
            pairs[1] = new Pair("billing_response_code", responseCode);
            pairs[2] = new Pair("billing_debug_message", str);
            Long millis = TimeUnitsKt.inWholeMilliseconds(elapsed);
            pairs[3] = new Pair("response_time_millis", millis);
            pairs[4] = new Pair("found_product_ids", arrayList);
            // The five pairs become the event's property map, keyed product_type_queried,
            // billing_response_code, billing_debug_message, response_time_millis and
            // found_product_ids.
            tracker2.track(event, MapsKt__MapsKt.mapOf(pairs));
        }
        // Reached only on the first delivery and after tracking, with the unchanged result and
        // list.
        this.delegate.onEvent(billingResult, list);
    }
}
