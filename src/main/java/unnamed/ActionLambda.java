/*
 * Implements one Function1 whose invoke acts as one of many unrelated callbacks, chosen by the
 * byte kind fixed at construction: purchase queries and their errors, layout placement and
 * drawing, scroll and fling handling, focus search, request headers, a session-key store update,
 * and others. The constructors store up to three captured values in the slots first, second and
 * third. Each branch of invoke casts those slots and its single argument to the types it expects,
 * so what a slot means depends entirely on kind. Kinds with no case of their own, including 17 and
 * 18, run the default branch. Any throwable raised in a branch leaves invoke unchanged through
 * rethrow$.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.tordetra.dnsspeedtest.DnsApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance serves exactly one kind. The caller must pass slot values of the types that kind's
 * branch casts to, or invoke fails with a ClassCastException when it runs.
 */
public final class ActionLambda implements Function1 {

    /**
     * Selects the branch of invoke. Kind 27 runs drawIndicator, and any value without a case of
     * its own falls to the default branch.
     */
    public final byte kind;
    /**
     * The three slots are untyped here; only the branch matching kind gives them types, and the
     * constructors fill them in different parameter orders.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Keeps both Function1 arguments, in first and third, together with the caller's kind.
     */
    public ActionLambda(Function1 first, Object second, Function1 third, byte kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.third = third;
    }

    /**
     * Always builds kind 21 and does not store the DnsKeys argument. The session key goes into
     * second, and the string compared with an existing owner's a goes into first.
     */
    public ActionLambda(DnsKeys unused, String second, String first, DnsKey third) {
        this.kind = 21;
        this.second = second; this.first = first; this.third = third;
    }

    /**
     * Fills the same slots as the four-Object constructor, but the parameter order puts the
     * Function1 into first.
     */
    public ActionLambda(Object second, Object third, Function1 first, byte kind) {
        this.kind = kind;
        this.second = second; this.third = third; this.first = first;
    }

    public ActionLambda(Object second, Object first, Object third, byte kind) {
        this.kind = kind;
        this.second = second; this.first = first; this.third = third;
    }

    /**
     * Always builds kind 13 and does not store the ModifierChain argument.
     */
    public ActionLambda(MeasureLimits second, Scroller2 first, MeasureLimits third, ModifierChain unusedChain) {
        this.kind = 13;
        this.second = second; this.first = first; this.third = third;
    }

    /**
     * Always builds kind 10 and does not store the ItemPlacer argument.
     */
    public ActionLambda(PacketInfoHolder second, ItemPlacer unused, Channel first, Scroller third) {
        this.kind = 10;
        this.second = second; this.first = first; this.third = third;
    }

    /**
     * Kind 27. Draws the content after a band is set up around a track whose packed size comes
     * from the SizeState slot; when the track width is not positive, the content is drawn with no
     * band. The band spans the track horizontally, widened on each side by c0(4.0f) and clamped to
     * the drawing width, and vertically from minus to plus half the track height.
     */
    private final Object drawIndicator(Object o) {
        SizeState sz = (SizeState) second;
        Constraints paddingValues = (Constraints) first;
        Arrangement arrangement = (Arrangement) third;
        DrawScope2 $this$drawWithContent = (DrawScope2) o;
        long trackSize = ((SizeValue) sz.get()).a;
        // The packed size holds the width as float bits in its upper 32 bits and the height in its
        // lower 32 bits, as this shift and the mask for trackHeight show.
        float trackSizePx = Float.intBitsToFloat((int) (trackSize >> 32));
        if (trackSizePx > 0.0f) {
            float indicatorSizePx = $this$drawWithContent.c0(4.0f);
            DrawParams drawParams = $this$drawWithContent.a;
            float startPadding = $this$drawWithContent.c0(paddingValues.b($this$drawWithContent.getLayoutDirection()));
            float endPadding = $this$drawWithContent.c0(paddingValues.c($this$drawWithContent.getLayoutDirection()));
            // This is the space left for the track after both paddings. The arrangement places the
            // track width, passed through TimeUtils.C, inside that space, and the start padding is
            // then added back to give an absolute offset.
            float range = Float.intBitsToFloat((int) (drawParams.e() >> 32)) - startPadding - endPadding;
            float offset = arrangement.a(TimeUtils.C(trackSizePx), TimeUtils.C(range), $this$drawWithContent.getLayoutDirection()) + startPadding;
            float halfTrack = trackSizePx / 2.0f;
            float center = offset + halfTrack;
            // Worked example: offset 10, track width 100 and indicator extent 8 give center 60, x1
            // = 2 and x2 = 118. With a drawing width of 110, x2 is clamped to 110; x1 would
            // likewise be clamped to 0 had it gone negative.
            float x1 = center - halfTrack - indicatorSizePx;
            if (x1 < 0.0f) x1 = 0.0f;
            float x2 = center + halfTrack + indicatorSizePx;
            float totalWidth = Float.intBitsToFloat((int) (drawParams.e() >> 32));
            if (x2 > totalWidth) x2 = totalWidth;
            float trackHeight = Float.intBitsToFloat((int) (trackSize & 0xffffffffL));
            float y1 = -trackHeight / 2.0f;
            float y2 = trackHeight / 2.0f;
            CanvasState canvas = drawParams.b;
            // The value from L() is passed to StringUtils.r in the finally block, so that call
            // always follows the E().f() call, even when drawing the content throws.
            long savedSize = canvas.L();
            canvas.E().f();
            try {
                CanvasDrawer drawer = (CanvasDrawer) canvas.a;
                // The drawer's b call with the band comes before the content is drawn through the
                // scope's b().
                drawer.b(x1, y1, x2, y2, 0);
                $this$drawWithContent.b();
            } finally {
                StringUtils.r(canvas, savedSize);
            }
        } else {
            $this$drawWithContent.b();
        }
        return Unit.a;
    }

    /**
     * Casts the captured slots and the argument for the current kind, runs that branch and returns
     * its result. Most branches return Unit.a. Kind 19 returns a Boolean or null, 21 returns null,
     * 23 a Token and 20 whatever Holder2.j returns; the default branch returns null when it meets
     * an unmapped offer type.
     */
    @Override
    public final Object invoke(Object o) {
        // Every branch runs inside this one try, so any Throwable, checked or not, is rethrown by
        // rethrow$ without being wrapped.
        try {
            byte mode = this.kind;
            Orientation vertical = Orientation.Vertical;
            boolean info = false;
            Unit unit = Unit.a;
            Object third = this.third; Object first = this.first; Object second = this.second;
            switch (mode) {
                case 0: {
                BillingController billing = (BillingController) second;
                Function1 onError = (Function1) first; Function1 onSuccess = (Function1) third;
                PurchasesError countryError = (PurchasesError) o;
                // A null error lets the country request go ahead with both callbacks. Otherwise
                // the error is logged and passed straight to onError, and no request is made.
                if (countryError == null) {
                    billing.m.a(new CountryHandler(billing, onSuccess, onError), new ErrorHandler(onError, (byte)1));
                } else {
                    // Arrays.copyOf of a one-element array only supplies the varargs array for
                    // String.format.
                    Log.e("[Purchases] - ERROR", String.format("Error connecting to billing client to get store country: %s", Arrays.copyOf(new Object[]{countryError}, 1)));
                    onError.invoke(countryError);
                }
                return unit; }

                case 1: {
                BillingController billing = (BillingController) second;
                Date msg = (Date) third; Function1 succ = (Function1) first;
                PurchasesError err = (PurchasesError) o;
                // billing.E is called before the callback. The callback then receives the incoming
                // error unchanged, which may be null.
                billing.E(false, msg, null); succ.invoke(err); return unit; }

                case 2: {
                AndroidViewHolder view = (AndroidViewHolder) second; ViewState state = (ViewState) first;
                View holder = (AndroidViewHolder) third; DrawScope scope = (DrawScope) o;
                DrawCanvas canvas = scope.getDrawContext().E();
                // 8 is View.GONE, so a gone view draws nothing and its y flag is never touched.
                if (view.b.getVisibility() != 8) {
                    // view.y is true only while the hosted view draws and is reset right after.
                    // Nothing is drawn when state.n is null.
                    view.y = true; ComposeHostView handler = state.n;
                    if (handler == null) handler = null;
                    if (handler != null) {
                        Canvas androidCanvas = DrawUtils.b(canvas);
                        handler.getAndroidViewsHandler$ui().getClass();
                        holder.draw(androidCanvas);
                    }
                    view.y = false;
                } return unit; }

                case 3: {
                Measurable overlay = (Measurable) second; MeasureScope measure = (MeasureScope) first;
                Measurable placeable = (Measurable) third; EmptyEvent scope = (EmptyEvent) o;
                int heightBefore = overlay.a;
                float constraint = 6.0f;
                float fill;
                // When the overlay's a exceeds measure.l0(6.0f), the offsets switch from 6 and 6
                // to 14 and 12; otherwise both stay 6.
                if (heightBefore > measure.l0(6.0f)) {
                    constraint = 14.0f;
                    fill = 12.0f;
                } else {
                    fill = 6.0f;
                }
                // The placeable is placed at the origin before the overlay's position is worked
                // out from its size.
                EmptyEvent.j(scope, placeable, 0, 0);
                // x is the smaller of placeable.a minus l0(fill) and the scope bound minus
                // overlay.a. For example, 200 - 12 = 188 against 300 - 50 = 250 gives 188.
                int placeX = Math.min(placeable.a - measure.l0(fill), (int) scope.b(SharedHelpers.b, Float.POSITIVE_INFINITY) - overlay.a);
                int placeY = -overlay.b;
                // y starts at minus overlay.b, adds l0(constraint) and is raised to at least the
                // second scope bound. For example, overlay.b 40 and l0(constraint) 14 give -26,
                // which is kept unless the bound is larger.
                int yValue = Math.max(measure.l0(constraint) + placeY, (int) scope.b(SharedHelpers.a, Float.NEGATIVE_INFINITY));
                EmptyEvent.j(scope, overlay, placeX, yValue);
                return unit; }

                case 4: {
                String key = (String) second; LaunchScope scope = (LaunchScope) first;
                UserInputBlocker blocker = (UserInputBlocker) third; ValueWriter obs = (ValueWriter) o;
                // The listener wraps the captured scope and blocker with tag 9. It is written
                // under PropertyKeys.c, together with the key, through the argument's b.
                Listener2 listener = new Listener2(scope, blocker, (byte)9);
                Key[] keys = KeyTable.a;
                obs.b(PropertyKeys.c, new SubscriptionAction(key, listener));
                return unit; }

                case 5: {
                DispatchLambda callback = (DispatchLambda) second; PurchaseClient client = (PurchaseClient) first;
                String reqSubs = (String) third; Boolean supported = (Boolean) o;
                // A true argument sends SUBS to the callback at once. Otherwise an "inapp" request
                // is made with the captured string, and failures go to an ErrorSink on the same
                // callback.
                if (supported.booleanValue()) {
                    callback.invoke(ProductType.SUBS);
                } else {
                    client.z("inapp", reqSubs, callback, new ErrorSink(callback, (byte)0));
                } return unit; }

                case 6: {
                Function1 success = (Function1) first; String origSKU = (String) second;
                Function1 error = (Function1) third; List queryPurchases = (List) o;
                Query queryPurchase = null;
                // The first Query whose b list contains the SKU wins and later matches are
                // ignored. An empty list, or no match, takes the error path.
                for (Object element$iv : (Iterable) queryPurchases) {
                    Query purchase = (Query) element$iv;
                    if (purchase.b.contains(origSKU)) {
                        queryPurchase = (Query) element$iv;
                        break;
                    }
                }
                Query query = queryPurchase;
                // With no match, the error callback receives a PurchaseInvalidError naming the
                // SKU, and success is not called.
                if (query == null) {
                    String msg = String.format("Couldn't find existing purchase for SKU: %s", Arrays.copyOf(new Object[]{origSKU}, 1));
                    ErrorCode chosenArg = ErrorCode.PurchaseInvalidError;
                    error.invoke(new PurchasesError(chosenArg, msg));
                } else {
                    success.invoke(query);
                } return unit; }

                case 7: {
                Reference activityRef = (WeakReference) second;
                PacketInfo information = (PacketInfo) first;
                Purchase inAppMsg = (Purchase) third;
                ActivityHolder holder = (ActivityHolder) o;
                // The activity is held only weakly. Each rejection below (cleared, finishing,
                // destroyed, or no window token) only reaches the DEBUG branch, which calls name()
                // and discards the result, so the message is skipped without any output.
                Activity activity = (Activity) activityRef.get();
                if (activity == null) {
                    LogLevel msg = LogLevel.DEBUG;
                    if (LogDefaults.a.compareTo(msg) <= 0) {
                        msg.name();
                    }
                } else if (activity.isFinishing()) {
                    LogLevel msg = LogLevel.DEBUG;
                    if (LogDefaults.a.compareTo(msg) <= 0) {
                        msg.name();
                    }
                } else if (activity.isDestroyed()) {
                    LogLevel msg = LogLevel.DEBUG;
                    if (LogDefaults.a.compareTo(msg) <= 0) {
                        msg.name();
                    }
                } else {
                    Window window = activity.getWindow();
                    IBinder iBinder = null;
                    if (window != null) {
                        iBinder = null;
                        // peekDecorView does not create the decor view. A window whose decor view
                        // does not yet exist therefore gives no token, and the message is skipped.
                        View decorView = window.peekDecorView();
                        if (decorView != null) iBinder = decorView.getWindowToken();
                    }
                    if (iBinder == null) {
                        LogLevel msg = LogLevel.DEBUG;
                        if (LogDefaults.a.compareTo(msg) <= 0) {
                            msg.name();
                        }
                    } else {
                        try {
                            holder.g(activity, information, new ErrorListener((byte)2, inAppMsg)).getClass();
                        } catch (RuntimeException exc) {
                            Log.e("[Purchases] - ERROR", String.format("Error showing Google Play in-app message: %s", Arrays.copyOf(new Object[]{exc}, 1)), exc);
                        }
                    }
                } return unit; }

                case 8: {
                ArrayList queriesFound = (ArrayList) second; List asyncQueries = (List) first;
                PurchaseClient client = (PurchaseClient) third; Query queryPurchase = (Query) o;
                // Each result is appended to the captured list, so every call on this instance
                // adds to the same accumulation.
                queriesFound.add(queryPurchase);
                // The listener fires only on the call that makes the two sizes equal. With three
                // queries, the third result triggers it once and a fourth does not. With no
                // queries it never fires, because the list already holds one item. Duplicate
                // results count toward the total.
                if (queriesFound.size() == asyncQueries.size()) {
                    FailureWrapper listener = client.h();
                    if (listener != null) listener.m(queriesFound);
                } return unit; }

                case 9: {
                PurchaseClient client = (PurchaseClient) second; Function1 onError = (Function1) first;
                Function1 onSuccess = (Function1) third; List unconsumedPurchases = (List) o;
                // Chains a second "inapp" request. Its result is combined with the list already
                // received by a DispatchLambda of tag 12 before it reaches onSuccess, and onError
                // handles failures of this second step.
                client.y("inapp", new DispatchLambda(onSuccess, unconsumedPurchases, (byte)12), onError); return unit; }

                case 10: {
                PacketInfoHolder dir = (PacketInfoHolder) second; Channel channel2 = (Channel) first;
                Scroller flingState = (Scroller) third; float flingDelta = (Float) o;
                // dir.q chooses the sign: the fling delta is flipped into the mover's direction
                // here, and the consumed amount is flipped back with the same factor afterwards.
                float rawDelta = ((dir.q?1f:-1f)*flingDelta);
                Mover mover = dir.p;
                long remaining = mover.f(mover.i(rawDelta));
                Mover consumed = flingState.a;
                float xd = mover.h(mover.f(consumed.d(consumed.k, remaining, 1)));
                float consumedDelta = xd*(dir.q?1f:-1f);

                // Only magnitudes are compared. A request of 50 with 30 consumed closes the
                // channel with a cancellation reading "(30.0 < 50.0)"; consuming at least as much
                // leaves the channel open.
                if (Math.abs(consumedDelta) < Math.abs(flingDelta)) {
                    channel2.a(Cancellations.d("Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + flingDelta + ")", null));
                } return unit; }

                case 11: {
                TextLayoutHolder layout = (TextLayoutHolder) second; long selRange = ((Selection) first).b;
                Decoration decor = (Decoration) third; DrawScope scope = (DrawScope) o;
                TextLayoutSnapshot snapshot = layout.d();
                // With no layout snapshot, nothing is drawn: neither a highlight nor the text.
                if (snapshot == null) {
                } else {
                    DrawCanvas canvas = scope.getDrawContext().E();
                    long selAnchor = ((TextLayoutOffset) layout.A.getValue()).a;
                    long selStart = ((TextLayoutOffset) layout.B.getValue()).a;
                    TextLayoutLines lay = snapshot.a;
                    TextLayoutBounds txt = lay.b;
                    TextStyleHolder st = lay.a;
                    PaintWrapper selPaint = layout.y;
                    long maskedK = layout.z;
                    boolean usecustomPaint = false;
                    // At most one highlight is drawn, tried in order from layout.A, then layout.B,
                    // then the captured Selection. A range for which TextLayoutOffset.c holds is
                    // skipped in favour of the next.
                    if (!TextLayoutOffset.c(selAnchor)) {
                        selPaint.k(maskedK);
                        int selStartV = decor.m(TextLayoutOffset.f(selAnchor));
                        int selEndV = decor.m(TextLayoutOffset.e(selAnchor));
                        // A range whose two ends map through decor.m to the same index is empty
                        // and draws no path.
                        if (selStartV != selEndV) {
                            canvas.d(lay.j(selStartV, selEndV), selPaint);
                        }
                    } else if (!TextLayoutOffset.c(selStart)) {
                        long bkgVal = st.b.b();
                        ColorValue cv = new ColorValue(bkgVal);
                        // A value of 16 is replaced by ColorValue.b. The chosen color's
                        // ColorValue.c value is then multiplied by 0.2 before ColorValue.b builds
                        // the paint color for the layout.B range.
                        if (bkgVal == 16L) {
                            cv = null;
                        }
                        long col = cv != null ? cv.a : ColorValue.b;
                        selPaint.k(ColorValue.b(ColorValue.c(col) * 0.2f, col));
                        int selStartV = decor.m(TextLayoutOffset.f(selStart));
                        int selEndV = decor.m(TextLayoutOffset.e(selStart));
                        if (selStartV != selEndV) {
                            canvas.d(lay.j(selStartV, selEndV), selPaint);
                        }
                    } else if (!TextLayoutOffset.c(selRange)) {
                        selPaint.k(maskedK);
                        int selStartV = decor.m(TextLayoutOffset.f(selRange));
                        int selEndV = decor.m(TextLayoutOffset.e(selRange));
                        if (selStartV != selEndV) {
                            canvas.d(lay.j(selStartV, selEndV), selPaint);
                        }
                    }
                    // Clipping happens only when lay.e() is true and st.f is not 3. The clip
                    // rectangle runs from the origin to the size packed in lay.c.
                    boolean isEllipsizingOverflow = lay.e() && st.f != 3;
                    if (isEllipsizingOverflow) {
                        DrawCanvas savedCanvas = canvas;
                        long constraints = lay.c;
                        // The upper 32 bits of lay.c give the width and the lower 32 bits the
                        // height. Each is taken as an int, then turned into float bits for the
                        // packed size.
                        float maxWidth = (int) (constraints >> 32);
                        float maxHeight = (int) (constraints & 4294967295L);
                        TextRange clip = Geometry.k(0L, (long) Float.floatToRawIntBits(maxWidth) << 32 | (long) Float.floatToRawIntBits(maxHeight) & 4294967295L);
                        canvas.f();
                        DrawCanvas realCanvas = savedCanvas;
                        DrawCanvas.o(realCanvas, clip);
                        usecustomPaint = true;
                    }
                    TextStyle textSt = st.b.a;
                    TextDecoration deco = textSt.m;
                    TextForeground fc = textSt.a;
                    // A null decoration, alignment or shadow falls back to TextDecoration.b,
                    // TextAlign.d or FillStyle.a respectively.
                    TextDecoration finalDeco = deco == null ? TextDecoration.b : deco;
                    TextAlign ali = textSt.n;
                    TextAlign finalAli = ali == null ? TextAlign.d : ali;
                    Shadow shad = textSt.p;
                    Shadow finalShad = shad == null ? FillStyle.a : shad;
                    try {
                      Brush br = fc.c();
                      // A brush foreground draws through the brush, with alpha 1 for
                      // ForegroundNone. Otherwise a color is used, and ForegroundNone gets
                      // ColorValue.b.
                      if (br != null) {
                        float alpha = fc != ForegroundNone.a ? fc.a() : 1.0f;
                        SharedUtils.n(txt, canvas, br, alpha, finalAli, finalDeco, finalShad);
                      } else {
                        long col = fc != ForegroundNone.a ? fc.b() : ColorValue.b;
                        TextLayoutBounds.j(txt, canvas, col, finalAli, finalDeco, finalShad, 32);
                      }
                    } finally {
                      // canvas.n() runs only when the clip branch called canvas.f(). It sits in
                      // finally so the two calls stay paired even when text drawing throws.
                      if (usecustomPaint) canvas.n();
                    }
                } return unit; }

                case 12: {
                Handler dispatcher = (Handler) second; Function1 onError = (Function1) first;
                PurchasesError errConsume = (PurchasesError) third; PurchasesError errAcknow = (PurchasesError) o;
                // The posted action carries the captured error from the earlier step, not this
                // call's argument. onError runs whenever the dispatcher runs the action.
                ErrorAction errDetail = new ErrorAction(onError, errConsume, (byte)1);
                dispatcher.a(errDetail); return unit; }

                case 13: {
                MeasureLimits sz = (MeasureLimits) second; Scroller2 fling2d = (Scroller2) first;
                MeasureLimits min = (MeasureLimits) third; Animation state = (Animation) o;
                // The animation value is absolute, so delta is the change since the value stored
                // in sz.a on the previous call. sz.a is then advanced so the next call measures
                // only new movement.
                float delta = ((Number) state.e.getValue()).floatValue() - sz.a;
                float consumed = fling2d.a(delta);
                sz.a = ((Number) state.e.getValue()).floatValue();
                min.a = ((Number) state.a.b.invoke(state.f)).floatValue();
                // A shortfall above 0.5 ends the animation. Delta 10 with 9.2 consumed leaves 0.8,
                // so state.i becomes false and state.d runs; with 9.6 consumed, 0.4 remains and
                // the animation continues.
                boolean notConsumed = Math.abs(delta - consumed) > 0.5f;
                if (notConsumed) {
                    state.i.setValue(false);
                    state.d.invoke();
                } return unit; }

                case 14: {
                Section zone = (Section) second; Context ctx = (Context) first;
                Holder listener = (Holder) third; Scope scope = (Scope) o;
                List tasks = zone.a;
                int codeSize = tasks.size();
                // Items are handled in list order. Item types other than the three checked here
                // are ignored.
                for (int bootIndex = 0; bootIndex < codeSize; bootIndex++) {
                    Item task = (Item) tasks.get(bootIndex);
                    if (task instanceof ItemA) {
                        ItemA done = (ItemA) task;
                        Action bootBlock = new Action((byte)13, done);
                        ContentLambda content = null;
                        // The ContentLambda is built only when done.c is non-zero; otherwise
                        // Scope.b receives null content.
                        if (done.c != 0) {
                            Painter action = new Painter((byte)0, done);
                            content = new ContentLambda(-1930700965, true, action);
                        }
                        Listener2 reaction = new Listener2(done, listener, (byte)16);
                        Scope.b(scope, bootBlock, content, reaction, 6);
                    } else if (task instanceof ItemB) {
                        // ItemB entries are handled only on API level 28 or later; on older
                        // versions they add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            Helpers.g(scope, ctx, (ItemB) task);
                        }
                    } else if (task instanceof ItemC) {
                        scope.a.add(Marker.c);
                    }
                }
                return unit; }

                case 15: {
                MeasureScope measure = (MeasureScope) second; Slider slider = (Slider) first;
                Measurable likeParent = (Measurable) third; EmptyEvent scope = (EmptyEvent) o;
                // In right-to-left layout the offset comes from bar.d() applied to the value of
                // slider.o.h; otherwise it comes from bar.f().
                boolean isRtl = measure.Y();
                Bar bar = slider.o;
                float dimen0 = isRtl ? bar.d().d(slider.o.h.getValue()) : bar.f();
                Orientation sliderOrientation = slider.q;
                // Horizontal puts the offset on x and Vertical puts it on y, with the other axis
                // at 0. Each value passes through TimeUtils.C before placement.
                float widthF = (sliderOrientation == Orientation.Horizontal) ? dimen0 : 0f;
                float heightF = (sliderOrientation != vertical) ? 0f : dimen0;
                // scope.a is set only for the duration of this placement and cleared right after
                // it.
                scope.a = true;
                EmptyEvent.h(scope, likeParent, TimeUtils.C(widthF), TimeUtils.C(heightF));
                scope.a = false;
                return unit; }

                case 16: {
                Indicator indicator = (Indicator) second; Drag drag = (Drag) first;
                Orientation dir = (Orientation) third; long velocity = ((Velocity) o).a;
                boolean farSwipe = drag.N;
                // drag.N decides whether -1 or 1 is passed to PackedOffset.g along with the
                // velocity.
                long farPoint = farSwipe ? PackedOffset.g(-1f, velocity) : PackedOffset.g(1f, velocity);
                DragDefaults axis = Dragger.a;
                // Vertical reads the float in the lower 32 bits of the packed result; any other
                // orientation reads the upper 32 bits.
                float sec = Float.intBitsToFloat((int) (dir == vertical ? (farPoint & 4294967295L) : (farPoint >> 32)));
                // indicator.a picks how the value is delivered: 0 updates a Bar, 1 calls an
                // InputEventSource's function, and any other value hands it to a Ticker.
                switch (indicator.a) {
                case 0: {
                    Bar barB = (Bar) indicator.b;
                    BarUpdates.a(barB.m, barB.e(sec));
                    return unit; }
                case 1: {
                    InputEventSource evt = (InputEventSource) indicator.b;
                    evt.a.invoke(sec);
                    return unit; }
                default: {
                    Ticker butt = (Ticker) indicator.b;
                    butt.b(sec);
                    return unit; }
                }
                }

                case 19: {
                FocusNode sourceFocusNode = (FocusNode) second; FocusQuery newFocusNode = (FocusQuery) third;
                Function1 handleActive = (Function1) first; FocusNode activeFocused = (FocusNode) o;
                // Reaching the source node returns false. The root logs and returns null. Any
                // other node returns the result of handleActive.
                if (ObjectEquality.p(activeFocused, sourceFocusNode)) {
                } else if (ObjectEquality.p(activeFocused, newFocusNode.c)) {
                    InternalLog.b("Focus search landed at the root.");
                    return null;
                } else {
                    info = ((Boolean) handleActive.invoke(activeFocused)).booleanValue();
                }
                return info; }

                case 20: {
                Map existingHeaders = (Map) second; Holder2 self = (Holder2) first;
                String accessToken = (String) third; Map newToken = (Map) o;
                // Keeps only the entries whose key matches "Authorization" under ObjectEquality.p,
                // in insertion order, so every other existing header is dropped.
                AbstractMap onlyAuth = new LinkedHashMap();
                for (Object element$iv : existingHeaders.entrySet()) {
                    if (ObjectEquality.p((String)((Map.Entry)element$iv).getKey(), "Authorization")) onlyAuth.put(((Map.Entry)element$iv).getKey(), ((Map.Entry)element$iv).getValue());
                }
                // The filtered headers, the argument map and the access token are passed on
                // together with the value 480.
                return Holder2.j(self, ((Config)self.a).l, Headers.s, newToken, null, onlyAuth, null, accessToken, 480); }

                case 21: {
                String sessionKey = (String) second; String novaKey = (String) first;
                DnsKey oldKey = (DnsKey) third; Store store = (Store) o;
                // Session bookkeeping in the store. DnsKeys.d holds the last session key,
                // DnsKeys.c holds the count, and set-valued entries map an owner key to its
                // sessions. Missing entries read as an empty string, 0 or an empty set.
                Object zero = 0L;
                DnsKey lastKey = DnsKeys.d;
                Object storedLast = store.c(lastKey);
                String ownerName = "";
                // The same session key as last time is only moved between owners and is never
                // counted again.
                if (((String) (storedLast == null ? "" : storedLast)).equals(sessionKey)) {
                    DnsKey oldKey1 = DnsKeys.c(store, sessionKey);
                    // A move happens only when the session already has an owner whose a differs
                    // from the captured string; otherwise nothing changes.
                    if (oldKey1 != null && !oldKey1.a.equals(novaKey)) {
                        DnsKey oldKey2 = DnsKeys.c(store, sessionKey);
                        if (oldKey2 != null) {
                            Object empty = new HashSet();
                            Object tempset = store.c(oldKey2);
                            Collection existing = (Collection) (tempset != null ? tempset : empty);
                            // Each set is copied before it is edited, and the edited copy is
                            // written back with store.d.
                            HashSet newKeys = new HashSet(existing);
                            newKeys.remove(sessionKey);
                            // An owner left with no sessions has its entry removed, after
                            // store.b(), instead of being stored as an empty set.
                            if (newKeys.isEmpty()) {
                                store.b();
                                store.a.remove(oldKey2);
                            } else {
                                store.d(oldKey2, newKeys);
                            }
                        }
                        Object empty = new HashSet();
                        Object tempset = store.c(oldKey);
                        Collection existing = (Collection) (tempset != null ? tempset : empty);
                        HashSet newKeys = new HashSet(existing);
                        newKeys.add(sessionKey);
                        store.d(oldKey, newKeys);
                    }
                } else {
                    DnsKey totalKey = DnsKeys.c;
                    Object storedTotal = store.c(totalKey);
                    long totalSize = (Long) (storedTotal == null ? zero : storedTotal);
                    // at the limit, drop the smallest stored entry before adding a new one
                    if (totalSize + 1L == 30L) {
                        // Worked example: a stored count of 29 meets the limit, so the smallest
                        // session string across all sets is removed and the count is written as
                        // 28; the later increment stores 29 again. A stored count of 28 skips
                        // eviction and becomes 29.
                        Object storedCur = store.c(totalKey);
                        long curSize = (Long) (storedCur != null ? storedCur : zero);
                        Set toric = new HashSet();
                        String toricKey = null;
                        for (Map.Entry cur : (Set<Map.Entry>) store.a().entrySet()) {
                            if (cur.getValue() instanceof Set) {
                                Set curSet = (Set) cur.getValue();
                                for (String sess : (Set<String>) curSet) {
                                    // Only strictly smaller strings replace the current pick, so
                                    // among equal strings the first one seen is kept. Only
                                    // set-valued entries are searched.
                                    if (toricKey != null && toricKey.compareTo(sess) <= 0) {
                                        continue;
                                    }
                                    ownerName = ((DnsKey) cur.getKey()).a;
                                    toricKey = sess;
                                    toric = curSet;
                                }
                            }
                        }
                        // The smallest session is removed from a copy of its set, and the copy is
                        // stored back under a DnsKey built from the owner name.
                        HashSet onlyActive = new HashSet(toric);
                        onlyActive.remove(toricKey);
                        store.d(new DnsKey(ownerName), onlyActive);
                        totalSize = curSize - 1L;
                        store.d(totalKey, totalSize);
                    }

                    // The new session is added to the captured owner's set. The count is then
                    // raised by one from the possibly reduced value, and the session becomes the
                    // last key.
                    Object empty = new HashSet();
                    Object tempset = store.c(oldKey);
                    Collection existing = (Collection) (tempset != null ? tempset : empty);
                    HashSet newKeys = new HashSet(existing);
                    newKeys.add(sessionKey);
                    store.d(oldKey, newKeys);

                    // update the size
                    store.d(totalKey, totalSize + 1L);
                    // update the last
                    store.d(lastKey, sessionKey);
                }
                // Kind 21 returns null; its only effect is the store updates above.
                return null; }

                case 22: {
                Task onLogin = (Task) second; Task onFailed = (Task) first;
                MutableState needsLogin = (MutableState) third; boolean confirmed = (Boolean) o;
                // The flag is cleared whatever the answer. Only a true answer runs the two tasks,
                // onLogin first and then onFailed.
                needsLogin.setValue(false);
                if (confirmed){
                    onLogin.invoke();
                    onFailed.invoke();
                }
                return unit; }

                case 23: {
                Pipeline thisRef = (Pipeline) second; Sink sink = (Sink) third; Function1 function = (Function1) first;
                Gate gate = (Gate) o;
                // The Ref starts at 0 and is shared by the sink wrapper and the returned Token.
                Ref reference = new Ref(0);
                Sink2 phase2 = new Sink2(sink, reference, function);
                thisRef.g().a(phase2);
                // The caller gets a Token that ties together this pipeline, the registered sink
                // and the shared Ref.
                return new Token(thisRef, phase2, reference, (byte)0); }

                case 24: {
                LaunchScope ctx = (LaunchScope) second; Flow anim = (Flow) first;
                Task onSucc = (Task) third; float vel = (Float) o;
                // Launches a FloatSuspend of tag 1 with the animation and velocity, then passes a
                // Callback2 holding the animation and onSucc to G on the launched result.
                BuildersKt.I(ctx, null, 0, new FloatSuspend(anim, vel, null, (byte)1), 3).G(new Callback2(anim, onSucc, (byte)1));
                return unit; }

                case 25: {
                Set badKeys = (Set) second; Cache cache = (Cache) first;
                Ref composition = (Ref) third; Object worker = o;
                // Only workers in badKeys are looked up. A cache entry is either one ChannelSender
                // or a Group of them, and each one found is added to the composition list, which
                // is created on first use.
                if (badKeys.contains(worker)) {
                    Object cached = cache.b.g(worker);
                    if (cached != null) {
                        if (cached instanceof Group) {
                            Group group = (Group) cached;
                            Object[] elements = group.b;
                            long[] metadata = group.a;
                            int i = 0;
                            // Each metadata word packs eight one-byte control values, so byte j of
                            // word i refers to elements[i * 8 + j]. With fewer than two words the
                            // scan is skipped.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                // walk the metadata words; a control byte below 0x80 marks an occupied slot
                                while (true) {
                                    long slot = metadata[i];
                                    if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                                        // Full words have 8 slots and the last word has 7. For i
                                        // below length, i - length is negative, its complement is
                                        // non-negative and the shift gives 0. For i equal to
                                        // length, the complement is -1 and the shift gives 1. With
                                        // length 3, words 0 to 2 give 8 and word 3 gives 7.
                                        int slots = 8 - (~(i - length) >>> 31);
                                        for (int j = 0; j < slots; j++) {
                                            if ((255L & slot) < 128L) {
                                                ChannelSender channel = (ChannelSender) elements[(i << 3) + j];
                                                if (composition.a == null) composition.a = new ArrayList();
                                                List store = (List) (composition.a);
                                                store.add(channel);
                                            }
                                            // Shifting by 8 moves the next control byte into the
                                            // low bits tested above.
                                            slot >>= 8;
                                        }
                                        // Only the last word has fewer than 8 slots, so this break
                                        // ends the scan after it.
                                        if (slots != 8) break;
                                    }
                                    if (i == length) break;
                                    i++;
                                }
                            }
                        } else {
                            // A single cached value is treated as one ChannelSender and added the
                            // same way.
                            ChannelSender channel = (ChannelSender) cached;
                            if (composition.a == null) composition.a = new ArrayList();
                            List store = (List) (composition.a);
                            store.add(channel);
                        }
                    }
                }
                return unit; }

                case 26: {
                TransferEventSerializer serializer = (TransferEventSerializer) second; LinkedHashMap values = (LinkedHashMap) first;
                Writer writer = (Writer) third; List rejected = (List) o;
                Mapper mapper = (Mapper) serializer.d;
                // Bundles the values, the rejected list and the writer into an EditAction of tag
                // 3, then hands it to Mapper.c with the serializer's mapper.
                EditAction edit = new EditAction(values, rejected, writer, (byte)3);
                Mapper.c(mapper, edit); return unit; }

                case 27: return this.drawIndicator(o);

                case 28: {
                Cache2 cacheEntry = (Cache2) second; String key = (String) third;
                Function1 success = (Function1) first; Entry entryEvent = (Entry) o;
                TransferEventSerializer manager = (TransferEventSerializer) cacheEntry.e;
                // The manager records the entry under the key before success runs with the same
                // entry.
                manager.H(entryEvent, key);
                success.invoke(entryEvent); return unit; }

                // Runs for kinds 17 and 18 and any other kind without its own case. Turns each
                // non-pending query in the argument map into Product2 items, one per product id,
                // then passes the whole list to the captured FunctionLambda in one call.
                default: {
                TypeInvocation bootReceiver = (TypeInvocation) second; FunctionLambda type = (FunctionLambda) first;
                Settings setsTracker = (Settings) third; Map setupMap = (Map) o;
                List stored = ((DnsStateHolder) bootReceiver.b).h(setupMap);
                Iterable allValuesSetup = setupMap.values();
                ArrayList disclaimerList = new ArrayList();
                for (Object curDispose : allValuesSetup) {
                    // PENDING queries are left out entirely.
                    if (((Query) curDispose).f != Status.PENDING) disclaimerList.add(curDispose);
                }
                ArrayList milli = new ArrayList();
                int index = 0, count = disclaimerList.size();
                while (index < count) {
                    Query query = (Query) disclaimerList.get(index++);
                    // A query that is missing from the list returned by h is marked true here.
                    boolean recoveryMode = !stored.contains(query);
                    Date waitUntil;
                    ProductType pt = query.c;
                    List prodids = query.b;
                    switch (pt) {
                        case SUBS: {
                        Date currentDate = new Date();
                        // Subscriptions get a time 86,400,000 ms (24 hours) after now; every other
                        // product type gets null.
                        long dayLong = currentDate.getTime() + 86400000L;
                        waitUntil = new Date(dayLong);
                        break; }
                        default: {
                        waitUntil = null;
                        break; }
                    }
                    PeriodType currentPeriodType;
                    // Only queries with exactly one product id look up pricing; any other count
                    // gives NORMAL.
                    if (prodids.size() != 1) {
                        currentPeriodType = PeriodType.NORMAL;
                    } else {
                        Catalog store = (Catalog) bootReceiver.d;
                        Details origDetail = store.o(query.e);
                        List pricings = null;
                        if (origDetail != null) {
                            Pricing origPricing = origDetail.b;
                            if (origPricing != null) {
                                pricings = origPricing.h;
                            }
                        }
                        // Only a FINITE_RECURRING phase produces an offer type. A zero item.d.b
                        // gives FREE_TRIAL; otherwise one cycle gives SINGLE_PAYMENT and more than
                        // one gives DISCOUNTED_RECURRING_PAYMENT. A null or non-positive cycle
                        // count leaves the type null.
                        OfferType freePeriodType = null;
                        if (pricings != null) {
                            PhaseItem item = (PhaseItem) ListUtils.z0(pricings);
                            if (item != null) {
                                Integer cyclesN = item.c;
                                boolean finiteRecurring = item.b == RecurrenceMode.FINITE_RECURRING;
                                if (!finiteRecurring) {
                                } else if (item.d.b == 0L) {
                                    freePeriodType = OfferType.FREE_TRIAL;
                                } else if (cyclesN != null) {
                                    if (cyclesN.intValue() == 1) {
                                        freePeriodType = OfferType.SINGLE_PAYMENT;
                                    } else if (cyclesN.intValue() > 1) {
                                        freePeriodType = OfferType.DISCOUNTED_RECURRING_PAYMENT;
                                    }
                                }
                            }
                        }
                        // A missing offer type keeps -1 and becomes NORMAL. Switch-map value 1
                        // becomes TRIAL, and 2 or 3 become INTRO.
                        int i = -1;
                        if (freePeriodType == null) {
                        } else {
                            i = WhenMappings.$EnumSwitchMapping$0[freePeriodType.ordinal()];
                        }

                        if (i == -1) {
                            currentPeriodType = PeriodType.NORMAL;
                        } else if (i == 1) {
                            currentPeriodType = PeriodType.TRIAL;
                        } else if (i == 2 || i == 3) {
                            currentPeriodType = PeriodType.INTRO;
                        } else {
                            // Any other switch-map value ends the whole call with null after
                            // Assertions.h. The FunctionLambda is then never invoked, and products
                            // built so far are discarded.
                            Assertions.h();
                            return null;
                        }
                    }
                    ArrayList newContents = new ArrayList(CollectionSizes.h0((Iterable) prodids, 10));
                    for (Object p0 : (Iterable) prodids) {
                        String p = (String) p0;
                        // A product id missing from setsTracker.a still produces a product, with a
                        // null name and EmptyLists.a as its categories.
                        Details5 epi = (Details5) setsTracker.a.get(p);
                        List cats;
                        String productName;
                        if (epi != null) {
                            productName = epi.b;
                            cats = epi.c;
                        } else {
                            cats = EmptyLists.a;
                            productName = null;
                        }
                        Product2 product = new Product2(p, productName, query, cats, waitUntil, recoveryMode, currentPeriodType);
                        newContents.add(product);
                    }
                    // Products are appended in query order and, within a query, in product id
                    // order.
                    CollectionsKt.k0(milli, newContents);
                }
                type.invoke(milli); return unit; }
            }
        } catch (Throwable undeclared$iv) {
            // rethrow$ never returns. The throw here only satisfies the compiler, and the original
            // throwable is what propagates.
            throw rethrow$(undeclared$iv);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the given throwable is thrown as is. This
     * lets checked exceptions leave invoke with no throws clause and no wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
