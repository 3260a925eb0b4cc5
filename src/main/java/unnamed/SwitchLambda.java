/*
 * Runs one of many single-argument callback bodies, chosen by a byte tag that the constructors
 * store, behind the one Callback.invoke method. Each body reads four Object slots and casts them
 * to the types it expects, so a constructor must fill the slots in the order that body reads them.
 * The bodies handle billing-connection follow-ups, animation frame and decay steps, layout
 * measuring and page sizing, a channel read, per-entitlement enabled flags and a receipt post. The
 * largest body builds an offline customer-info JSON response from purchases. Anything thrown
 * inside invoke leaves through rethrow unchanged, so checked exceptions pass through the Callback
 * signature without wrapping.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Several one-argument callbacks merged into one class; {@code $switch_field} selects the body to run.
 */
public final class SwitchLambda implements Callback {
    /**
     * Selects the body in invoke. Tags 0 to 4, 6 and 10 to 19 have their own cases. Every other
     * value, including 20 from the last constructor and the unlisted 5, 7, 8 and 9, runs the
     * default body.
     */
    public final byte $switch_field;
    /**
     * These four slots hold the captured values. Their meaning depends on the tag: for example,
     * tag 0 keeps a Set in fourth and tag 19 keeps a holder of a Pair there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This generic constructor takes the tag as its last argument. Its first argument goes into
     * second and its second into first, while the third and fourth arguments keep their positions.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.$switch_field = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The third argument is never stored, so the caller's fourth and fifth arguments fill the
     * third and fourth slots.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$switch_field = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj4;
        this.fourth = obj5;
    }

    /**
     * This constructor fixes the tag to 11 for the page-sizing body. The list becomes third and
     * the layout becomes fourth.
     */
    public SwitchLambda(ArrayList arrayList, PageCounter pageCounter, List list, int i, PagerLayout pagerLayout) {
        this.$switch_field = 11;
        this.second = arrayList;
        this.first = pageCounter;
        this.third = list;
        this.fourth = pagerLayout;
    }

    /**
     * The tag is fixed to 1. The callback goes into first and the value reference into third,
     * matching the casts in case 1.
     */
    public SwitchLambda(ValueUpdater valueUpdater, ValueRef valueRef, Callback callback, Flag flag) {
        this.$switch_field = 1;
        this.second = valueUpdater;
        this.third = valueRef;
        this.first = callback;
        this.fourth = flag;
    }

    /**
     * The tag is fixed to 0. The two callbacks land in first and third, and case 0 passes them to
     * SubscriptionCallback in the order third, then first.
     */
    public SwitchLambda(BillingClientWrapper billingClientWrapper, Callback callback, Callback callback2, Set set) {
        this.$switch_field = 0;
        this.second = billingClientWrapper;
        this.first = callback;
        this.fourth = set;
        this.third = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps every case so that any throwable, checked or not, goes through rethrow.
        try {
            switch (this.$switch_field) {
                case 0: {
                    BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.second;
                    Callback function14 = (Callback) this.first;
                    Set set = (Set) this.fourth;
                    Callback function15 = (Callback) this.third;
                    PurchasesError purchasesError = (PurchasesError) obj;
                    // A null error means the connection step succeeded. In that case a
                    // SubscriptionCallback is registered with function14 also passed as the error
                    // handler. Otherwise only function14 receives the error, and nothing is
                    // registered.
                    if (purchasesError == null) {
                        billingClientWrapper.helper.register(new SubscriptionCallback(billingClientWrapper, function15, function14, set), function14);
                    } else {
                        function14.invoke(purchasesError);
                    }
                    return VoidResult.INSTANCE;
                }
                case 1: {
                    ValueUpdater valueUpdater = (ValueUpdater) this.second;
                    ValueRef valueRef = (ValueRef) this.third;
                    Callback function16 = (Callback) this.first;
                    Flag flag = (Flag) this.fourth;
                    AnimationController animationController = (AnimationController) obj;
                    // The controller is attached to the updater's state first, so the value read
                    // next comes from the controller's own state.
                    TimeoutKt.attach(animationController, valueUpdater.state);
                    ValueState valueState = animationController.valueState;
                    Object objCompute = valueUpdater.compute(valueState.getValue());
                    // The new value is written only when compute changes it. Both state holders
                    // get it before function16 runs, so the callback already sees the new value.
                    // After that, the done state is reset to false, onFinish is called and the
                    // flag is raised. An unchanged value only notifies function16, and the flag
                    // stays as it was.
                    if (!Checks.equal(objCompute, valueState.getValue())) {
                        valueUpdater.state.holder.setValue(objCompute);
                        valueRef.holder.setValue(objCompute);
                        if (function16 != null) {
                            function16.invoke(valueUpdater);
                        }
                        animationController.doneState.setValue(Boolean.FALSE);
                        animationController.onFinish.invoke();
                        flag.value = true;
                    } else if (function16 != null) {
                        function16.invoke(valueUpdater);
                    }
                    return VoidResult.INSTANCE;
                }
                case 2: {
                    BillingWrapper billingWrapper = (BillingWrapper) this.second;
                    MessageConfig messageConfig = (MessageConfig) this.first;
                    String str = (String) this.third;
                    Activity activity = (Activity) this.fourth;
                    // The argument is unboxed as the force-refresh switch and passed into the task
                    // that the billing client runs.
                    boolean shouldForceRefresh = (Boolean) obj;
                    billingWrapper.runOnBillingClient(null, new ShowInAppMessagesTask(billingWrapper, messageConfig, null, str, shouldForceRefresh, activity));
                    return VoidResult.INSTANCE;
                }
                case 3: {
                    BillingWrapper billingWrapper = (BillingWrapper) this.second;
                    WeakReference weakReference = (WeakReference) this.first;
                    ShowMessageCallback showMessageCallback = (ShowMessageCallback) this.third;
                    MessageOptions messageOptions = (MessageOptions) this.fourth;
                    PurchasesError purchasesError = (PurchasesError) obj;
                    // On an error the case only logs and stops. With no error, the message display
                    // is queued through executeWhenConnected, using a CallbackLambda with tag 7
                    // and a ConnectionLambda with tag 0.
                    if (purchasesError != null) {
                        Log.e("[Purchases] - ERROR",
                                String.format("Error connecting to billing client to display in-app messages: %s",
                                Arrays.copyOf(new Object[]{purchasesError}, 1)));
                    } else {
                        // The activity stays behind the WeakReference that this lambda carries on
                        // into the queued work.
                        CallbackLambda callbackLambda = new CallbackLambda(weakReference, showMessageCallback, messageOptions, (byte) 7);
                        billingWrapper.executeWhenConnected(new ConnectionLambda((byte) 0), callbackLambda);
                    }
                    return VoidResult.INSTANCE;
                }
                case 4: {
                    TextRendererState rendererState = (TextRendererState) this.second;
                    PlaceholderRenderer placeholder = (PlaceholderRenderer) this.first;
                    MeasureInput measure = (MeasureInput) this.third;
                    LayoutConstraints constraints = (LayoutConstraints) this.fourth;
                    // Nothing is placed until the renderer state is ready, yet MeasureResult with
                    // tag 1 is returned either way.
                    if (rendererState.isReady()) {
                        RenderBuilder builder = rendererState.builder;
                        Anchor start = rendererState.start;
                        Anchor end = rendererState.end;
                        // The holder starts out holding 0 when it is handed to the measure lambda.
                        // It gets the placement only after layouter.place returns, so the lambda
                        // can see the placement only if it reads the holder after placing.
                        ObjectHolder ref = new ObjectHolder(0);
                        MeasureLambda measureLambda = new MeasureLambda(builder, start, ref, (byte) 5);
                        Layouter layouter = placeholder.layouter;
                        layouter.place(measure, constraints, measureLambda, end);
                        PendingPlacement pendingPlacement = new PendingPlacement(placeholder, layouter);
                        // The same PendingPlacement object is published in three places: the
                        // placeholder's pending slot, the holder and the renderer state.
                        placeholder.pending.set(pendingPlacement);
                        ref.value = pendingPlacement;
                        rendererState.pendingPlacement = pendingPlacement;
                    }
                    return new MeasureResult((byte) 1);
                }
                case 6: {
                    final PaneTable panes = (PaneTable) this.second;
                    DnsViewModel dnsViewModel = (DnsViewModel) this.first;
                    Setter setter = (Setter) this.third;
                    Setter setter2 = (Setter) this.fourth;
                    final DnsProvider provider = (DnsProvider) obj;
                    // The two setters receive the current write values of the pane table and of
                    // its root node before the toggle work is launched.
                    setter.set(panes.getWrite());
                    setter2.set(panes.root.node.getWrite());
                    // The received provider is handed to a ProviderToggle, which runs on the view
                    // model's scope with the Default dispatcher.
                    MathUtils.launch(ScopeKt.scopeOf(dnsViewModel), DefaultDispatcher2.Default, 0, new ProviderToggle(dnsViewModel, provider, null), 2);
                    return VoidResult.INSTANCE;
                }
                case 10: {
                    StateValue mutableState3 = (MutableStateValue) this.second;
                    AnimationTimer frameState = (AnimationTimer) this.first;
                    YCursor yCursor = (YCursor) this.third;
                    ScopeWithContext coroutineScope = (ScopeWithContext) this.fourth;
                    long jLongValue = (Long) obj;
                    StateValue value = (StateValue) mutableState3.getValue();
                    // The frame time comes from the argument unless mutableState3 holds a
                    // StateValue; in that case that value's number is used as the current time.
                    long jLongValue2 = value != null ? ((Number) value.getValue()).longValue() : jLongValue;
                    long j2 = frameState.startTime;
                    AnimatedSet animatedSet = frameState.items;
                    // The clock is restarted when no start time exists yet (Long.MIN_VALUE) or
                    // when the duration scale in the coroutine context has changed. A restart
                    // records this frame as the start, marks every item dirty so it re-bases its
                    // offset, and stores the new scale.
                    if (j2 == Long.MIN_VALUE || yCursor.value != TimeoutKt.durationScale(coroutineScope.getCoroutineContext())) {
                        frameState.startTime = jLongValue;
                        Object[] animatedItemArr = animatedSet.elements;
                        int i = animatedSet.count;
                        int i2 = 0;
                        while (i2 < i) {
                            AnimatedItem animatedItem = (AnimatedItem) animatedItemArr[i2];
                            animatedItem.dirty = true;
                            i2++;
                        }
                        yCursor.value = TimeoutKt.durationScale(coroutineScope.getCoroutineContext());
                    }
                    float f = yCursor.value;
                    // A scale of 0 snaps every item to its animation's end value and marks it
                    // dirty. This branch leaves the done flags and the running state untouched.
                    if (f == 0.0F) {
                        Object[] animatedItemArr2 = animatedSet.elements;
                        int i3 = animatedSet.count;
                        for (int i4 = 0; i4 < i3; i4++) {
                            AnimatedItem animatedItem2 = (AnimatedItem) animatedItemArr2[i4];
                            animatedItem2.state.setValue(animatedItem2.animation.end);
                            animatedItem2.dirty = true;
                        }
                    } else {
                        // Play time is the elapsed frame time divided by the scale. For example, a
                        // frame time of 1,000,000,000, a start of 500,000,000 and a scale of 2
                        // give (1,000,000,000 − 500,000,000) / 2 = 250,000,000.
                        long j3 = (long) ((jLongValue2 - frameState.startTime) / f);
                        Object[] animatedItemArr3 = animatedSet.elements;
                        int i5 = animatedSet.count;
                        boolean z2 = true;
                        for (int i6 = 0; i6 < i5; i6++) {
                            AnimatedItem animatedItem3 = (AnimatedItem) animatedItemArr3[i6];
                            boolean z3 = animatedItem3.done;
                            if (!z3) {
                                animatedItem3.flag.state.setValue(Boolean.FALSE);
                                // A dirty item takes the current play time as its offset, so its
                                // own animation time starts at 0 from this frame.
                                if (animatedItem3.dirty) {
                                    animatedItem3.dirty = false;
                                    animatedItem3.offset = j3;
                                }
                                long j4 = j3 - animatedItem3.offset;
                                animatedItem3.state.setValue(animatedItem3.animation.valueAt(j4));
                                // Finished items are skipped on later frames, but they still count
                                // toward the all-done check below.
                                z3 = animatedItem3.animation.isFinished(j4);
                                animatedItem3.done = z3;
                            }
                            if (!z3) {
                                z2 = false;
                            }
                        }
                        // The running state is false only when every item has finished. An empty
                        // set counts as all done.
                        frameState.running.setValue(!z2);
                    }
                    return VoidResult.INSTANCE;
                }
                case 11: {
                    ArrayList arrayList = (ArrayList) this.second;
                    PageCounter pageCounter = (PageCounter) this.first;
                    List list = (List) this.third;
                    PagerLayout layoutParams = (PagerLayout) this.fourth;
                    Measured measured = (Measured) obj;
                    Sizes sizes = measured.sizes;
                    // When there are no sizes, the count is 0 and a total of 0 is recorded.
                    int iCount = sizes != null ? sizes.count() : 0;
                    int total = 0;
                    for (int i7 = 0; i7 < iCount; i7++) {
                        LayoutOrientation orientation = layoutParams.orientation;
                        Sizes itemSizes = measured.sizes;
                        long packed = 0L;
                        long extent;
                        // Packed size: width in the high 32 bits, height in the low 32 bits.
                        if (orientation == LayoutOrientation.Vertical) {
                            if (itemSizes != null) {
                                packed = itemSizes.itemSize(i7);
                            }
                            // In vertical layouts the low 32 bits (the height) are summed, and
                            // otherwise the high 32 bits (the width). For example,
                            // 0x0000006400000032 adds 50 when vertical and 100 when horizontal.
                            extent = packed & 0xffffffffL;
                        } else {
                            if (itemSizes != null) {
                                packed = itemSizes.itemSize(i7);
                            }
                            extent = packed >> 32;
                        }
                        total += (int) extent;
                    }
                    // The summed extent is appended only when a list was supplied.
                    if (arrayList != null) {
                        arrayList.add(Integer.valueOf(total));
                    }
                    // The counter advances by one per measured page, but it stops once it equals
                    // the list size.
                    if (pageCounter.count != list.size()) {
                        pageCounter.count++;
                    }
                    return VoidResult.INSTANCE;
                }
                case 12: {
                    Wrapper wrapper = (Wrapper) this.second;
                    Source source = (Source) this.first;
                    TimeSource clock = (TimeSource) this.third;
                    Config config = (Config) this.fourth;
                    // The argument is ignored. The new Sampler is stored in the shared wrapper
                    // before the wrapper is returned inside BlockResult with tag 9.
                    wrapper.value = new Sampler(source, clock, config);
                    return new BlockResult((byte) 9, wrapper);
                }
                case 13: {
                    YCursor yCursor2 = (YCursor) this.second;
                    Decay decay = (Decay) this.first;
                    Bounds bounds = (Bounds) this.third;
                    Condition condition = (Condition) this.fourth;
                    AnimationController animationController2 = (AnimationController) obj;
                    ValueState valueState2 = animationController2.valueState;
                    Supplier2 function0 = animationController2.onFinish;
                    ValueState mutableState4 = animationController2.doneState;
                    // The delta is the distance between the controller's current value and the
                    // cursor.
                    float fFloatValue = ((Number) valueState2.getValue()).floatValue() - yCursor2.value;
                    if (!AnalyticsHolder.isNegligible(fFloatValue)) {
                        // A non-negligible delta is accepted only when the decay offset for that
                        // delta leaves a negligible remainder. Otherwise the animation is stopped
                        // (done set to false, onFinish called) and the cursor stays put.
                        if (!AnalyticsHolder.isNegligible(fFloatValue - decay.offset(bounds, fFloatValue))) {
                            mutableState4.setValue(Boolean.FALSE);
                            function0.invoke();
                            return VoidResult.INSTANCE;
                        }
                        yCursor2.value += fFloatValue;
                    }
                    // The condition is checked on the possibly advanced cursor. If it holds, the
                    // animation is stopped the same way.
                    if ((Boolean) condition.invoke(yCursor2.value)) {
                        mutableState4.setValue(Boolean.FALSE);
                        function0.invoke();
                    }
                    return VoidResult.INSTANCE;
                }
                case 14: {
                    SubscriptionParser subscriptionParser = (SubscriptionParser) this.second;
                    LinkedHashSet linkedHashSet = (LinkedHashSet) this.first;
                    Condition condition = (Condition) this.third;
                    CompletionListener completionListener = (CompletionListener) this.fourth;
                    List list2 = (List) obj;
                    // The received list is processed through the parser's processor as a
                    // ProcessStep with tag 1. The step carries the set, the condition and the
                    // completion listener.
                    Batch.run((Batch) subscriptionParser.processor, new ProcessStep(list2, linkedHashSet, subscriptionParser, condition, completionListener, (byte) 1));
                    return VoidResult.INSTANCE;
                }
                case 15: {
                    OfflineCustomerInfoCalculator calculator = (OfflineCustomerInfoCalculator) this.second;
                    ResultCallback onError = (ResultCallback) this.first;
                    String appUserId = (String) this.third;
                    ResultCallback onSuccess = (ResultCallback) this.fourth;
                    Iterable purchases = (List) obj;
                    boolean hasOneTimePurchase = false;
                    // The isEmpty test skips iteration for empty collections. Any purchase whose
                    // transaction type is INAPP aborts the whole conversion.
                    if (!(purchases instanceof Collection) || !((Collection) purchases).isEmpty()) {
                        Iterator it = purchases.iterator();
                        while (it.hasNext()) {
                            if (((PurchasedProduct) it.next()).transaction.type == ProductType.INAPP) {
                                hasOneTimePurchase = true;
                                break;
                            }
                        }
                    }
                    // On this error path the error is logged, reported to the diagnostics tracker
                    // when one exists, and passed to onError. onSuccess is not called.
                    if (hasOneTimePurchase) {
                        PurchasesError purchasesError2 = new PurchasesError(ErrorCode.UnsupportedError,
                                "Offline entitlements are not supported for one time purchases. Found one time purchases. See for more info: https://rev.cat/offline-entitlements");
                        Log.e("[Purchases] - ERROR",
                                String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                                Arrays.copyOf(new Object[]{purchasesError2}, 1)));
                        DiagnosticsTracker tracker = (DiagnosticsTracker) calculator.diagnosticsTracker;
                        if (tracker != null) {
                            tracker.report(purchasesError2);
                        }
                        onError.invoke(purchasesError2);
                        return VoidResult.INSTANCE;
                    }
                    // The request date is stored twice, as ISO-8601 text and as epoch
                    // milliseconds. The same text is later reused for first_seen.
                    JSONObject response = new JSONObject();
                    Date requestDate = new Date();
                    String requestDateText = DateHelper.toIso8601(requestDate);
                    response.put("request_date", requestDateText);
                    response.put("request_date_ms", requestDate.getTime());
                    JSONObject subscriber = new JSONObject();
                    subscriber.put("original_app_user_id", appUserId);
                    subscriber.put("original_application_version", "1.0");
                    // Each purchase is flattened into one (entitlement, product) pair per
                    // entitlement id. A product with several entitlements appears in several
                    // groups, and a product with none contributes no pair.
                    ArrayList pairs = new ArrayList<>();
                    for (PurchasedProduct product : (Iterable<PurchasedProduct>) purchases) {
                        Iterable entitlementIds = (Iterable) product.entitlements;
                        ArrayList productPairs = new ArrayList<>(IterableUtils.sizeOrDefault(entitlementIds, 10));
                        for (String entitlementId : (Iterable<String>) entitlementIds) {
                            productPairs.add(new KeyValue(entitlementId, product));
                        }
                        MutableListUtils.addAll(pairs, productPairs);
                    }
                    // The LinkedHashMap keeps entitlements in first-seen order, and each group
                    // lists its products in purchase-list order.
                    LinkedHashMap byEntitlement = new LinkedHashMap<>();
                    int pairCount = pairs.size();
                    for (int i = 0; i < pairCount; i++) {
                        KeyValue pair = (KeyValue) pairs.get(i);
                        String entitlementId = (String) pair.first;
                        Object group = byEntitlement.get(entitlementId);
                        if (group == null) {
                            ArrayList newGroup = new ArrayList<>();
                            byEntitlement.put(entitlementId, newGroup);
                            group = newGroup;
                        }
                        ((List) group).add((PurchasedProduct) pair.second);
                    }
                    // Per entitlement, keep the purchase that expires last (no expiry counts as latest).
                    LinkedHashMap latestByEntitlement = new LinkedHashMap<>(MapUtils.capacityFor(byEntitlement.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) byEntitlement.entrySet()) {
                        Object key = entry.getKey();
                        List group = (List) entry.getValue();
                        Iterator groupIterator = group.iterator();
                        Object latest;
                        if (!groupIterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = groupIterator.next();
                            if (groupIterator.hasNext()) {
                                Date latestExpires = ((PurchasedProduct) latest).expiresDate;
                                // A missing expiry counts as Long.MAX_VALUE. Because the
                                // comparison is strict, ties keep the earlier product. For
                                // example, expiries of 100, none and 300 select the product
                                // without an expiry.
                                long latestTime = latestExpires != null ? latestExpires.getTime() : Long.MAX_VALUE;
                                do {
                                    Object candidate = groupIterator.next();
                                    Date candidateExpires = ((PurchasedProduct) candidate).expiresDate;
                                    long time;
                                    if (candidateExpires != null) {
                                        time = candidateExpires.getTime();
                                    } else {
                                        time = Long.MAX_VALUE;
                                    }
                                    if (latestTime < time) {
                                        latest = candidate;
                                        latestTime = time;
                                    }
                                } while (groupIterator.hasNext());
                            }
                        }
                        PurchasedProduct latestProduct = (PurchasedProduct) latest;
                        if (latestProduct == null) {
                            latestProduct = (PurchasedProduct) ListUtils.first(group);
                        }
                        latestByEntitlement.put(key, latestProduct);
                    }
                    JSONObject entitlements = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) latestByEntitlement.entrySet()) {
                        String entitlementId = (String) entry.getKey();
                        PurchasedProduct product = (PurchasedProduct) entry.getValue();
                        JSONObject entitlement = new JSONObject();
                        Date expires = product.expiresDate;
                        // With the org.json put, a null value removes the key, so expires_date is
                        // left out entirely for a purchase that never expires.
                        entitlement.put("expires_date", expires != null ? DateHelper.toIso8601(expires) : null);
                        entitlement.put("product_identifier", product.productIdentifier);
                        entitlement.put("purchase_date", DateHelper.toIso8601(new Date(product.transaction.purchaseTime)));
                        String basePlanId = product.basePlanId;
                        if (basePlanId != null) {
                            // product_plan_identifier is added only when a base plan id exists.
                            entitlement.put("product_plan_identifier", basePlanId);
                        }
                        entitlements.put(entitlementId, entitlement);
                    }
                    subscriber.put("entitlements", entitlements);
                    subscriber.put("first_seen", requestDateText);
                    // The earliest purchase time across all purchases becomes the subscriber's
                    // original purchase date. With no purchases it is null, and the key is left
                    // out by the put below.
                    Iterator timeIterator = purchases.iterator();
                    Long earliest;
                    if (!timeIterator.hasNext()) {
                        earliest = null;
                    } else {
                        earliest = ((PurchasedProduct) timeIterator.next()).transaction.purchaseTime;
                        while (timeIterator.hasNext()) {
                            Long time = ((PurchasedProduct) timeIterator.next()).transaction.purchaseTime;
                            if (((Comparable) earliest).compareTo((Object) time) > 0) {
                                earliest = time;
                            }
                        }
                    }
                    String originalPurchaseDate;
                    if (earliest != null) {
                        Date earliestDate = new Date(earliest.longValue());
                        // The date is formatted by hand in the Iso8601 zone with US locale digits,
                        // at whole-second precision and without milliseconds.
                        TimeZone timeZone = Iso8601.timeZone;
                        Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
                        calendar.setTime(earliestDate);
                        // The capacity is 19 characters for the date and time plus 1 for 'Z' or 6
                        // for a ±hh:mm suffix. It is only a sizing hint, since the builder grows
                        // if daylight saving makes the actual offset non-zero.
                        int zoneLength = timeZone.getRawOffset() == 0 ? 1 : 6;
                        StringBuilder builder = new StringBuilder(19 + zoneLength);
                        Iso8601.appendPadded(builder, calendar.get(Calendar.YEAR), 4);
                        builder.append('-');
                        Iso8601.appendPadded(builder, calendar.get(Calendar.MONTH) + 1, 2);
                        builder.append('-');
                        Iso8601.appendPadded(builder, calendar.get(Calendar.DAY_OF_MONTH), 2);
                        builder.append('T');
                        Iso8601.appendPadded(builder, calendar.get(Calendar.HOUR_OF_DAY), 2);
                        builder.append(':');
                        Iso8601.appendPadded(builder, calendar.get(Calendar.MINUTE), 2);
                        builder.append(':');
                        Iso8601.appendPadded(builder, calendar.get(Calendar.SECOND), 2);
                        // The suffix uses the zone's offset at that instant. For example,
                        // −19,800,000 ms gives offsetMinutes −330, hours 5 and minutes 30, so
                        // "-05:30" is appended.
                        int offset = timeZone.getOffset(calendar.getTimeInMillis());
                        if (offset != 0) {
                            int offsetMinutes = offset / 60000;
                            int hours = Math.abs(offsetMinutes / 60);
                            int minutes = Math.abs(offsetMinutes % 60);
                            builder.append(offset >= 0 ? '+' : '-');
                            Iso8601.appendPadded(builder, hours, 2);
                            builder.append(':');
                            Iso8601.appendPadded(builder, minutes, 2);
                        } else {
                            builder.append('Z');
                        }
                        originalPurchaseDate = builder.toString();
                    } else {
                        originalPurchaseDate = null;
                    }
                    subscriber.put("original_purchase_date", originalPurchaseDate);
                    // non_subscriptions is always empty here, because any one-time purchase
                    // already returned an error above.
                    subscriber.put("non_subscriptions", new JSONObject());
                    JSONObject subscriptions = new JSONObject();
                    // Subscriptions are keyed by product identifier, so a repeated identifier
                    // overwrites the earlier entry and the last one in the list wins.
                    for (PurchasedProduct product : (Iterable<PurchasedProduct>) purchases) {
                        String productIdentifier = product.productIdentifier;
                        JSONObject subscription = new JSONObject();
                        // JSONObject.NULL, unlike a plain null, keeps the key with a JSON null.
                        // The two detected-at fields are put before the variable is reassigned, so
                        // they stay null even when an expiry exists.
                        Object expiresValue = JSONObject.NULL;
                        subscription.put("billing_issues_detected_at", expiresValue);
                        subscription.put("is_sandbox", false);
                        Date purchaseDate = new Date(product.transaction.purchaseTime);
                        subscription.put("original_purchase_date", DateHelper.toIso8601(purchaseDate));
                        subscription.put("purchase_date", DateHelper.toIso8601(purchaseDate));
                        String store = ((AppConfig) calculator.appConfig).store.name();
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps lowercasing independent of the device locale.
                        subscription.put("store", store.toLowerCase(locale));
                        subscription.put("unsubscribe_detected_at", expiresValue);
                        subscription.put("product_plan_identifier", product.basePlanId);
                        Date expires = product.expiresDate;
                        if (expires != null) {
                            expiresValue = DateHelper.toIso8601(expires);
                        }
                        subscription.put("expires_date", expiresValue);
                        subscription.put("management_url", calculator.managementUrl());
                        subscription.put("period_type", product.periodType.name().toLowerCase(locale));
                        subscriptions.put(productIdentifier, subscription);
                    }
                    subscriber.put("subscriptions", subscriptions);
                    subscriber.put("management_url", calculator.managementUrl());
                    response.put("subscriber", subscriber);
                    // Purchases marked excluded are dropped only from the product-id set given to
                    // the factory. They still appear in the JSON built above.
                    ArrayList included = new ArrayList<>();
                    for (Object item : purchases) {
                        if (!((PurchasedProduct) item).excluded) {
                            included.add(item);
                        }
                    }
                    ArrayList productIds = new ArrayList<>(IterableUtils.sizeOrDefault(included, 10));
                    int includedCount = included.size();
                    for (int i = 0; i < includedCount; i++) {
                        productIds.add(((PurchasedProduct) included.get(i)).productIdentifier);
                    }
                    onSuccess.invoke(CustomerInfoFactory.create(response, requestDate, VerificationResult.VERIFIED_ON_DEVICE,
                            CustomerInfoSource.OFFLINE_ENTITLEMENTS, false, ListUtils.toSet(productIds)));
                    return VoidResult.INSTANCE;
                }
                case 16: {
                    PageCounter pageCounter2 = (PageCounter) this.second;
                    ReadableByteChannel channel = (ChannelSource) this.first;
                    ListenerHelper listenerHelper = (ListenerHelper) this.third;
                    ExecutionContext executionContext = (ExecutionContext) this.fourth;
                    ByteBuffer buffer = (ByteBuffer) obj;
                    try {
                        // The number of bytes read is stored in the counter; a ReadableByteChannel
                        // returns −1 at end of stream.
                        pageCounter2.count = channel.read(buffer);
                        return VoidResult.INSTANCE;
                    } catch (Throwable th) {
                        Object cause;
                        try {
                            // If resolving from the execution context succeeds, its result
                            // replaces the read error as the thrown value. If resolving itself
                            // throws, the error is captured as a Failure and the original read
                            // error is thrown instead.
                            cause = LayoutBuilder.forContext(executionContext).resolve();
                        } catch (Throwable th2) {
                            cause = new Failure(th2);
                        }
                        Throwable error = (Throwable) (!(cause instanceof Failure) ? cause : th);
                        // A SocketTimeoutException is wrapped together with the listener helper,
                        // and any other throwable is thrown as it is.
                        throw error instanceof SocketTimeoutException ? SocketErrors.wrap(listenerHelper, error) : error;
                    }
                }
                case 17: {
                    CacheHolder cacheHolder = (CacheHolder) this.second;
                    String str6 = (String) this.first;
                    Boolean bool = (Boolean) this.third;
                    Handler2 handler2 = (Handler2) this.fourth;
                    Response response = (Response) obj;
                    ((EnabledStore) cacheHolder.holder).setEnabled(str6, bool);
                    handler2.invoke(response.value);
                    return VoidResult.INSTANCE;
                }
                case 18: {
                    CacheHolder cacheHolder2 = (CacheHolder) this.second;
                    Parser parser = (Parser) this.first;
                    Key key = (Key) this.third;
                    BinaryFunction binaryFunction2 = (BinaryFunction) this.fourth;
                    Response response2 = (Response) obj;
                    // Only entries whose keys appear in the parser's allowed set are kept. The
                    // first kept value's enabled flag decides the result. A missing map, no
                    // allowed key, a null status or a null flag all give false. For example,
                    // values {a, b} with allowed {b} use b's flag.
                    LinkedHashMap linkedHashMap = response2.values;
                    boolean boolValue;
                    if (linkedHashMap != null) {
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            String str7 = (String) entry.getKey();
                            if (parser.allowed.contains(str7)) {
                                linkedHashMap2.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Collection collectionValues = linkedHashMap2.values();
                        if (collectionValues != null) {
                            EntryStatus status = (EntryStatus) ListUtils.firstOrNull((Iterable) collectionValues);
                            if (status != null) {
                                Boolean enabled = status.enabled;
                                if (enabled != null) {
                                    boolValue = enabled;
                                } else {
                                    boolValue = false;
                                }
                            } else {
                                boolValue = false;
                            }
                        } else {
                            boolValue = false;
                        }
                    } else {
                        boolValue = false;
                    }
                    ((PurchaseHandler) cacheHolder2.lock).handle(((AppConfig) cacheHolder2.database).settings, parser, boolValue, key);
                    if (binaryFunction2 != null) {
                        binaryFunction2.invoke(parser, response2.value);
                    }
                    return VoidResult.INSTANCE;
                }
                case 19: {
                    PurchaseSession session = (PurchaseSession) this.second;
                    List list = (List) this.first;
                    Flag flag = (Flag) this.third;
                    ObjectHolder callbacks = (ObjectHolder) this.fourth;
                    ReceiptPoster poster = session.poster;
                    boolean enabled = session.isEnabled();
                    String identifier = session.getIdentifier();
                    Key key = Key.PURCHASE;
                    boolean flagValue = flag.value;
                    // The callback pair is read from the holder when this runs, not when the
                    // lambda is built, so the holder must already hold a Pair of two
                    // BinaryFunctions.
                    Pair pair = (Pair) callbacks.value;
                    // The session's enabled state and identifier are read at post time, and the
                    // key is always PURCHASE.
                    poster.post(list, enabled, identifier, key, flagValue, (BinaryFunction) pair.first, (BinaryFunction) pair.second);
                    return VoidResult.INSTANCE;
                }
                default: {
                    Callback function115 = (Callback) this.first;
                    String str8 = (String) this.second;
                    String str9 = (String) this.third;
                    MutableStateValue mutableState7 = (MutableStateValue) this.fourth;
                    Object value = ((Result2) obj).value;
                    // A result without an exception sends the second slot's string to the
                    // callback, and a failed result sends the third slot's string. Either way the
                    // state is then cleared to null.
                    if (Result2.exceptionOf(value) == null) {
                        function115.invoke(str8);
                    } else {
                        function115.invoke(str9);
                    }
                    mutableState7.setValue(null);
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Because rethrow is declared to return RuntimeException, the throw ends this path for
            // flow analysis while the original throwable propagates.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as it is, with its own type
        // and stack trace.
        throw (T) thrown;
    }

    /**
     * This constructor sets tag 20, which falls to the default body. Unlike the other
     * constructors, it stores its first argument in first.
     */
    public SwitchLambda(Callback function1, String str, String str2, MutableStateValue mutableState) {
        this.$switch_field = 20;
        this.first = function1;
        this.second = str;
        this.third = str2;
        this.fourth = mutableState;
    }
}
