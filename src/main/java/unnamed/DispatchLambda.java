/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores two captured
 * objects and a kind byte, and invoke casts them to the types that kind expects before running
 * that body. The bodies cover waiter cancellation, billing callbacks with purchase logging,
 * back-navigation registration, Compose placement and drawing, a byte-to-string lookup and a
 * database insert. Most bodies return Unit; a few return an object built from the captured values.
 * A kind with no case falls to the default, which emits the captured value through a shared flow
 * emitter.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tordetra.dnsspeedtest.ads.AdManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared one-argument callback; {@code $kind} selects which body runs on the two captured values.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the body that invoke runs. It is fixed at construction, so one instance always runs
     * the same body.
     */
    public final byte $kind;
    /**
     * First captured value. Its expected type depends on $kind, and a mismatch only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind like target. In bodies that use it, p1 of invoke is a
     * third input.
     */
    public final Object arg;

    /**
     * The argument order is (target, arg, kind), unlike the field order. Swapping the two objects
     * changes which one each body casts.
     */
    public DispatchLambda(Object obj, Object obj2, byte b) {
        this.$kind = b;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0, 4, 5, 9, 10, 13, 22 and the default ignore p1. The rest cast p1 to the type
        // their body needs.
        switch (this.$kind) {
            // Cancels the captured waiter on its emitter.
            case (byte) 0:
                ((SharedFlowEmitter) this.target).cancelWaiter((PendingWaiter) this.arg);
                return Unit.INSTANCE;
            case (byte) 2:
                CallbackCache callbackCache = (CallbackCache) this.target;
                List key = (List) this.arg;
                PurchasesError error = (PurchasesError) p1;
                List list;
                // The list is removed while holding the cache's monitor, so two runs of this body
                // for the same key cannot both receive it. The callbacks then run after the lock
                // is released.
                synchronized (callbackCache) {
                    list = (List) ((LinkedHashMap) callbackCache.callbacks).remove(key);
                }
                // If the key has no list, for example because an earlier call already removed it,
                // no callback runs.
                if (list != null) {
                    // Each pair's second element is an error callback, and every callback under
                    // the key receives the same error.
                    for (SerializerPair serializerPair : (List<SerializerPair>) list) {
                        ((Function1) serializerPair.second).invoke(error);
                    }
                }
                return Unit.INSTANCE;
            case (byte) 3:
                // Forwards the incoming error, together with the captured flow and query, to the
                // static handler.
                PurchaseFlow.onPurchaseError((PurchaseFlow) this.target, (Query) this.arg, (PurchasesError) p1);
                return Unit.INSTANCE;
            case (byte) 4:
                // Builds a new effect on each call; the ClientAction is only wrapped with the host
                // here, not run.
                return new ScopedEffect((EffectHost) this.target, new ClientAction((byte) 1, (ClientHolder) this.arg));
            case (byte) 5:
                ScrollWatcherView popupView = (ScrollWatcherView) this.target;
                // The provider is set before updatePosition so that the update uses the new
                // provider.
                popupView.setPositionProvider((PositionProvider) this.arg);
                popupView.updatePosition();
                return new DisposeAction((byte) 0);
            case (byte) 7:
                LayoutTarget layoutTarget = (LayoutTarget) this.target;
                LayoutOwner height = (LayoutOwner) this.arg;
                // Merges the incoming owner with the captured one and pushes the result to the
                // target.
                layoutTarget.update(((LayoutOwner) p1).merge(height));
                return Unit.INSTANCE;
            case (byte) 9:
                PreDrawTracker tracker = (PreDrawTracker) this.target;
                PendingTag lastTag = (PendingTag) this.arg;
                Unit result = Unit.INSTANCE;
                // Detaches the pre-draw listener and completes the pending signal with Unit,
                // clearing each field afterwards. Because of the null checks, a second invocation
                // does nothing.
                PreDrawHandle preDrawListener = tracker.preDrawListener;
                if (preDrawListener != null) {
                    preDrawListener.detach();
                }
                tracker.preDrawListener = null;
                CompletionSignal viewController = lastTag.completion;
                if (viewController != null) {
                    viewController.complete(result);
                }
                lastTag.completion = null;
                return result;
            case (byte) 10:
                NavigationHost container = (NavigationHost) this.target;
                BackBinding binding = (BackBinding) this.arg;
                SubscriptionParser subscriptionParser = container.dispatcher;
                // A direct dispatcher takes precedence. Otherwise the handler is built from the
                // binding's callback and added to the owner dispatcher's handlers.
                if (subscriptionParser != null) {
                    SubscriptionParser.addHandler(subscriptionParser, binding.handler);
                } else {
                    DispatcherOwner owner = container.owner;
                    // With neither a dispatcher nor an owner, throwIllegalState is called with
                    // "Unreachable", and null is returned if that call comes back.
                    if (owner == null) {
                        ComponentFactory.throwIllegalState("Unreachable");
                        return null;
                    }
                    BackCallback callback = binding.callback;
                    NavigationEventHandler handler = callback.createNavigationEventHandler$activity(new BackCallbackInfo(null, callback));
                    SubscriptionParser.addHandler(owner.getDispatcher().handlers, handler);
                }
                // Both branches return a registration built from the same container and binding.
                return new BackRegistration(container, binding, (byte) 0);
            case (byte) 11:
                LaunchScope scope = (LaunchScope) this.target;
                UserInputBlocker userInputBlocker = (UserInputBlocker) this.arg;
                NavigationState event = (NavigationState) p1;
                // The suspend block captures the event and the blocker; the value returned by the
                // launch call is discarded.
                MathUtils.launch(scope, null, 0, new SuspendBlock(event, userInputBlocker, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case (byte) 12:
                ((Function1) this.target).invoke(ListUtils.plus((Collection) this.arg, (Iterable) p1));
                return Unit.INSTANCE;
            case (byte) 13:
                SwitchLambda onResult = (SwitchLambda) this.target;
                PurchaseOutcome outcome = (PurchaseOutcome) this.arg;
                // Which log branch runs comes from the mapping table entry for PURCHASE, so
                // exactly one of the cases below is taken.
                ResultCode purchaseCode = ResultCode.PURCHASE;
                PurchaseLogMessage purchaseMessage = new PurchaseLogMessage(purchaseCode, outcome, (byte) 2);
                // ERROR cases always write with Log.e. WARN cases write with Log.w only when the
                // default level's ordinal is at most WARN's, because enum compareTo compares
                // ordinals. DEBUG and INFO cases evaluate the name and message under the same test
                // but write nothing to the log.
                switch (LogMappingTable.$EnumSwitchMapping$0[purchaseCode.ordinal()]) {
                    case 1:
                        LogLevel msgLevel = LogLevel.DEBUG;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel) <= 0) {
                            msgLevel.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 2:
                        Log.e("[Purchases] - ERROR", (String) purchaseMessage.invoke());
                        break;
                    case 3:
                        LogLevel msgLevel2 = LogLevel.WARN;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel2) <= 0) {
                            Log.w(StringUtils.levelTag(msgLevel2, new StringBuilder("[Purchases] - ")), (String) purchaseMessage.invoke());
                        }
                        break;
                    case 4:
                        LogLevel msgLevel3 = LogLevel.INFO;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel3) <= 0) {
                            msgLevel3.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 5:
                        LogLevel msgLevel4 = LogLevel.DEBUG;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel4) <= 0) {
                            msgLevel4.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 6:
                        Log.e("[Purchases] - ERROR", (String) purchaseMessage.invoke());
                        break;
                    case 7:
                        LogLevel msgLevel5 = LogLevel.INFO;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel5) <= 0) {
                            msgLevel5.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 8:
                        LogLevel msgLevel6 = LogLevel.DEBUG;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel6) <= 0) {
                            msgLevel6.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 9:
                        LogLevel msgLevel7 = LogLevel.DEBUG;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel7) <= 0) {
                            msgLevel7.name();
                            purchaseMessage.invoke();
                        }
                        break;
                    case 10:
                        LogLevel msgLevel8 = LogLevel.WARN;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel8) <= 0) {
                            Log.w(StringUtils.levelTag(msgLevel8, new StringBuilder("[Purchases] - ")), (String) purchaseMessage.invoke());
                        }
                        break;
                    case 11:
                        LogLevel msgLevel9 = LogLevel.WARN;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel9) <= 0) {
                            Log.w(StringUtils.levelTag(msgLevel9, new StringBuilder("[Purchases] - ")), (String) purchaseMessage.invoke());
                        }
                        break;
                    case 12:
                        Log.e("[Purchases] - ERROR", (String) purchaseMessage.invoke());
                        break;
                    case 13:
                        LogLevel msgLevel10 = LogLevel.WARN;
                        if (LogDefaults.defaultLevel.compareTo(msgLevel10) <= 0) {
                            Log.w(StringUtils.levelTag(msgLevel10, new StringBuilder("[Purchases] - ")), (String) purchaseMessage.invoke());
                        }
                        break;
                    case 14:
                        Log.e("[Purchases] - ERROR", (String) purchaseMessage.invoke());
                        break;
                    // An unmapped value calls throwNoBranch and returns null, skipping onResult.
                    default:
                        Assertions.throwNoBranch();
                        return null;
                }
                // After any mapped branch, the caller's result callback receives false.
                onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case (byte) 14:
                ((BillingWrapper) this.target).executeRequest((ClientRequest) this.arg, (Function1) p1);
                return Unit.INSTANCE;
            case (byte) 15:
                Activity billingActivity = (Activity) this.target;
                FlowParams params = (FlowParams) this.arg;
                FlowResult flowResult = ((BillingConnection) p1).launchFlow(billingActivity, params);
                // Response code 0 counts as success: nulling the result skips logging, while any
                // nonzero code is logged under GOOGLE_ERROR.
                if (flowResult.responseCode == 0) {
                    flowResult = null;
                }
                if (flowResult != null) {
                    ResultCode errorCode = ResultCode.GOOGLE_ERROR;
                    ErrorLogMessage errorMessage = new ErrorLogMessage(errorCode, flowResult, (byte) 0);
                    // Uses the same level dispatch as the purchase log above, keyed by
                    // GOOGLE_ERROR, but no caller callback is signalled afterwards.
                    switch (LogMappingTable.$EnumSwitchMapping$0[errorCode.ordinal()]) {
                        case 1:
                            LogLevel msgLevel11 = LogLevel.DEBUG;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel11) <= 0) {
                                msgLevel11.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 2:
                            Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                            break;
                        case 3:
                            LogLevel msgLevel12 = LogLevel.WARN;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel12) <= 0) {
                                Log.w(StringUtils.levelTag(msgLevel12, new StringBuilder("[Purchases] - ")), (String) errorMessage.invoke());
                            }
                            break;
                        case 4:
                            LogLevel msgLevel13 = LogLevel.INFO;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel13) <= 0) {
                                msgLevel13.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 5:
                            LogLevel msgLevel14 = LogLevel.DEBUG;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel14) <= 0) {
                                msgLevel14.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 6:
                            Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                            break;
                        case 7:
                            LogLevel msgLevel15 = LogLevel.INFO;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel15) <= 0) {
                                msgLevel15.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 8:
                            LogLevel msgLevel16 = LogLevel.DEBUG;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel16) <= 0) {
                                msgLevel16.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 9:
                            LogLevel msgLevel17 = LogLevel.DEBUG;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel17) <= 0) {
                                msgLevel17.name();
                                errorMessage.invoke();
                            }
                            break;
                        case 10:
                            LogLevel msgLevel18 = LogLevel.WARN;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel18) <= 0) {
                                Log.w(StringUtils.levelTag(msgLevel18, new StringBuilder("[Purchases] - ")), (String) errorMessage.invoke());
                            }
                            break;
                        case 11:
                            LogLevel msgLevel19 = LogLevel.WARN;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel19) <= 0) {
                                Log.w(StringUtils.levelTag(msgLevel19, new StringBuilder("[Purchases] - ")), (String) errorMessage.invoke());
                            }
                            break;
                        case 12:
                            Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                            break;
                        case 13:
                            LogLevel msgLevel20 = LogLevel.WARN;
                            if (LogDefaults.defaultLevel.compareTo(msgLevel20) <= 0) {
                                Log.w(StringUtils.levelTag(msgLevel20, new StringBuilder("[Purchases] - ")), (String) errorMessage.invoke());
                            }
                            break;
                        case 14:
                            Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                            break;
                        default:
                            Assertions.throwNoBranch();
                            return null;
                    }
                }
                return Unit.INSTANCE;
            case (byte) 16:
                BillingWrapper wrapper = (BillingWrapper) this.target;
                Query existingPurchaserInfo = (Query) this.arg;
                String appUserID = (String) p1;
                // p1 is the app user ID, stored in the wrapper's user cache against the query's
                // cache key.
                wrapper.userCache.update(appUserID, existingPurchaserInfo.cacheKey);
                return Unit.INSTANCE;
            case (byte) 17:
                ((BillingWrapper) this.target).executeTask((ClientTask) this.arg, (Function1) p1);
                return Unit.INSTANCE;
            case (byte) 18:
                ((ActionLambda) this.target).invoke(SharedHelpers.parsePurchaseWithDefaults((ProductInfo) this.arg, (PurchasePayload) p1));
                return Unit.INSTANCE;
            case (byte) 19:
                Measurable measurable2 = (Measurable) this.target;
                HeaderDimensions headerDimensions = (HeaderDimensions) this.arg;
                // Places the measurable at offset (0, 0) in the incoming scope, using the header's
                // zIndex.
                PlacementScope.placeDefault((PlacementScope) p1, measurable2, 0, 0, headerDimensions.zIndex, 4);
                return Unit.INSTANCE;
            case (byte) 20:
                PaintScope paintScope = (PaintScope) p1;
                PathHolder pathHolder = (PathHolder) this.target;
                ElapsedTime state = (ElapsedTime) this.arg;
                // Content is drawn first so the path is painted over it; kind 21 does the same
                // with the shape holder's path.
                paintScope.drawContent();
                DrawHelpers.drawPathDefault(paintScope, pathHolder, state, 0.0f, null, 60);
                return Unit.INSTANCE;
            case (byte) 21:
                PaintScope paintScope2 = (PaintScope) p1;
                ShapeHolder shapeHolder = (ShapeHolder) this.target;
                ElapsedTime state2 = (ElapsedTime) this.arg;
                paintScope2.drawContent();
                DrawHelpers.drawPathDefault(paintScope2, shapeHolder.path, state2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case (byte) 22:
                CancellableRef cancellableRef = (CancellableRef) this.target;
                PendingCall pendingCall = (PendingCall) this.arg;
                ((WaiterQueue) cancellableRef.owner).removeWaiter(pendingCall);
                return Unit.INSTANCE;
            case (byte) 23:
                PaintScope paintScope3 = (PaintScope) p1;
                TextLayoutHolder textHolder = (TextLayoutHolder) this.target;
                OutlinePath path = (OutlinePath) this.arg;
                paintScope3.drawContent();
                // The outline is drawn only while the holder reports focus or hover; otherwise
                // only the content is drawn.
                if ((Boolean) textHolder.focused.getValue() || (Boolean) textHolder.hovered.getValue()) {
                    DrawHelpers.drawDefault(paintScope3, path, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case (byte) 24:
                int index = (Integer) p1;
                byte[] bytes = (byte[]) this.target;
                PageCounter counter = (PageCounter) this.arg;
                // Reads the byte at offset plus index and masks it with 255 so it prints as 0 to
                // 255: a stored -1 gives "255" and 127 gives "127". An index past the array end
                // throws ArrayIndexOutOfBoundsException.
                return String.valueOf(bytes[counter.offset + index] & 255);
            case (byte) 25:
                EntityDao dao = (EntityDao) this.target;
                ArrayList entities = (ArrayList) this.arg;
                DbConnection connection = (DbConnection) p1;
                // All captured entities are inserted in a single insertList call on the connection
                // passed as p1.
                dao.insertAdapter.insertList(connection, entities);
                return Unit.INSTANCE;
            case (byte) 28:
                Function1 completion4 = (Function1) this.target;
                // The parser callback and the incoming event are combined into one action before
                // reaching the completion.
                ParserCallback parserCallback = new ParserCallback((SubscriptionParser) this.arg, (byte) 0);
                CombinedAction combined = new CombinedAction((byte) 1, parserCallback, (ActionEvent) p1);
                completion4.invoke(combined);
                return Unit.INSTANCE;
            // Any kind without its own case, such as 1, 6 or 8, lands here and emits the captured
            // spec.
            default:
                ((SharedFlowEmitter) this.target).tryEmitValue((PaddingSpec) this.arg);
                return Unit.INSTANCE;
        }
    }
}
