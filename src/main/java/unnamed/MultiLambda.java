/*
 * One Function1 whose behaviour is picked by the kind byte given at construction. Each case casts
 * the argument to the type it expects, so pairing a kind with the wrong argument type fails with
 * ClassCastException. The cases cover text formatting, layout node invalidation, serializer
 * descriptor building, error logging, parameter flags and a lookup of text-processing activities.
 * Most cases exist for their side effect and return Unit.INSTANCE. Kinds 0, 1, 2, 11, 19 and 21
 * return a computed value instead, as does the default branch, which handles any kind not listed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class MultiLambda implements Function1 {
    public final byte kind;

    public MultiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                // Builds the text from "[", the start index, ", ", the end index and ")", so a
                // paragraph from 3 to 7 reads as the half-open range [3, 7).
                return ClockUtil.concat("[", paragraphInfo.startIndex, ", ", paragraphInfo.endIndex, ")");
            case 1:
                return ((Value) obj).value;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                // Each entry becomes a line indented by two spaces, shaped as name = value; byte
                // array values are joined with ", " because String.valueOf on an array would print
                // only its type and identity hash.
                return PrefixUtils.concat("  ", ((Key) entry.getKey()).name, " = ", value instanceof byte[] ? ListUtils.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 3:
                DispatchCallable session = ((SessionHolder) obj).session;
                // The session is optional; nothing runs when it is null.
                if (session != null) {
                    session.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                LayoutNodeWrapper layoutNodeWrapper = (LayoutNodeWrapper) obj;
                LayoutNodeImpl layoutNodeImpl = layoutNodeWrapper.layoutNode;
                try {
                    // Only a dirty wrapper is remeasured; any failure during the check or
                    // remeasure is handed to the owning layout node's handleError.
                    if (layoutNodeWrapper.isDirty()) {
                        layoutNodeWrapper.remeasure(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    layoutNodeImpl.handleError(th);
                    throw null;
                }
            case 5:
                ReleaseHandle releaseHandle = ((LayoutNodeWrapper) obj).releaseHandle;
                // The release handle is optional and is released only when present.
                if (releaseHandle != null) {
                    ((LayerHandle) releaseHandle).release();
                }
                return Unit.INSTANCE;
            case 6:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 7:
                // Only an active observer flushes its owner; inactive ones are left untouched.
                if (((Observer) obj).isActive()) {
                    ((Observer) obj).owner.flush();
                }
                return Unit.INSTANCE;
            case 8:
                // The error object is formatted into the message and logged at error level through
                // Android's Log.e.
                String format = String.format("Error updating product entitlement mappings. Error: %s.", Arrays.copyOf(new Object[]{(PurchasesError) obj}, 1));
                Log.e("[Purchases] - ERROR", format);
                return Unit.INSTANCE;
            case 9:
                StateBuilder stateBuilder = (StateBuilder) obj;
                // Resets the builder to neither ready nor loading while marking it dirty.
                stateBuilder.ready = false;
                stateBuilder.loading = false;
                stateBuilder.dirty = true;
                return Unit.INSTANCE;
            case 10:
                Updater updater = (Updater) obj;
                DefaultValue defaultValue = Defaults.value;
                return Unit.INSTANCE;
            case 11:
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                int flagValue = Flags.VALUE;
                ScopeType scopeType = Errors.key;
                // Three elements are read from the scope wrapper by key; a ConfigHolder is built
                // only when the pair element is present, and the result is null otherwise, even if
                // context and executor exist.
                Context context = (Context) ExtensionUtils.getElement(scopeWrapper, scopeType);
                Executor executor = (Executor) ExtensionUtils.getElement(scopeWrapper, Keys.contextKey);
                Pair pair = (Pair) ExtensionUtils.getElement(scopeWrapper, PairKeys.key);
                // The pair's two parts are passed to ConfigHolder in order after the context and
                // executor.
                return pair != null ? new ConfigHolder(context, executor, pair.first, pair.second) : null;
            case 12:
                LayoutNodeImpl layoutNodeImpl2 = (LayoutNodeImpl) obj;
                // Cases 12 to 18 each act on a layout node only while it is attached, so detached
                // nodes are left unchanged.
                if (layoutNodeImpl2.isAttached()) {
                    LayoutNodeImpl.markDirty(layoutNodeImpl2, false, 7);
                }
                return Unit.INSTANCE;
            case 13:
                LayoutNodeImpl layoutNodeImpl3 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl3.isAttached()) {
                    LayoutNodeImpl.markLayoutDirty(layoutNodeImpl3, false, 7);
                }
                return Unit.INSTANCE;
            case 14:
                LayoutNodeImpl layoutNodeImpl4 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl4.isAttached()) {
                    layoutNodeImpl4.requestRemeasure();
                }
                return Unit.INSTANCE;
            case 15:
                LayoutNodeImpl layoutNodeImpl5 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl5.isAttached()) {
                    layoutNodeImpl5.setDirty(false);
                }
                return Unit.INSTANCE;
            case 16:
                LayoutNodeImpl layoutNodeImpl6 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl6.isAttached()) {
                    layoutNodeImpl6.setDirty(false);
                }
                return Unit.INSTANCE;
            case 17:
                LayoutNodeImpl layoutNodeImpl7 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl7.isAttached()) {
                    layoutNodeImpl7.setMeasured(false);
                }
                return Unit.INSTANCE;
            case 18:
                LayoutNodeImpl layoutNodeImpl8 = (LayoutNodeImpl) obj;
                if (layoutNodeImpl8.isAttached()) {
                    layoutNodeImpl8.setMeasured(false);
                }
                return Unit.INSTANCE;
            case 19:
                // Returns the inverse of isEnabled, boxed as a Boolean.
                return !((Enabled) obj).isEnabled();
            case 20:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KSerializer kSerializer = PaywallSerializers.text;
                // Elements are added in this order, so their positions in the descriptor follow
                // it; several identifiers share the text serializer's descriptor, while
                // displayMode, localeIdentifier and offeringIdentifier use the plain string
                // descriptor.
                DescriptorBuilder.element(builder, "paywallIdentifier", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "presentedOfferingContext", OfferingSerializers.presentedOfferingContext, 12);
                DescriptorBuilder.element(builder, "paywallRevision", RevisionSerializer.descriptor, 12);
                DescriptorBuilder.element(builder, "sessionIdentifier", SessionIdSerializer.descriptor, 12);
                PrimitiveDescriptor stringDescriptor = PlainStringSerializer.descriptor;
                DescriptorBuilder.element(builder, "displayMode", stringDescriptor, 12);
                DescriptorBuilder.element(builder, "localeIdentifier", stringDescriptor, 12);
                DescriptorBuilder.element(builder, "darkMode", BoolSerializer.descriptor, 12);
                DescriptorBuilder.element(builder, "exitOfferType", PaywallSerializers.exitOfferType.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "exitOfferingIdentifier", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "packageIdentifier", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "productIdentifier", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "errorCode", PaywallSerializers.errorCode.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "errorMessage", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "offeringIdentifier", stringDescriptor, 12);
                DescriptorBuilder.element(builder, "workflowId", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "stepId", kSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "traceId", kSerializer.getDescriptor(), 12);
                return Unit.INSTANCE;
            case 21:
                String str = (String) obj;
                int lastIndex = str.length() - 1;
                // The string minus its last character is parsed in base 10; for "42s" take
                // receives 2, and an empty string's -1 is clamped to 0, so take never gets a
                // negative count and a null parse result yields 0.
                Integer intOrNull = StringsHelper.toIntOrNull(10, StringHelper.take(lastIndex < 0 ? 0 : lastIndex, str));
                return Integer.valueOf(intOrNull != null ? intOrNull.intValue() : 0);
            case 22:
                Marker marker = (Marker) obj;
                return Unit.INSTANCE;
            case 23:
                ScrollWatcherView scrollWatcherView = (ScrollWatcherView) obj;
                if (scrollWatcherView.isAttachedToWindow()) {
                    scrollWatcherView.checkScroll();
                }
                return Unit.INSTANCE;
            // Cases 25 and 26 each set one flag to true on the given params (case 24 is in AppMultiLambda).
            case 25:
                ((Params) obj).put(Utils.flagB, true);
                return Unit.INSTANCE;
            case 26:
                ((Params) obj).put(Utils.flagC, true);
                return Unit.INSTANCE;
            case 27:
                DescriptorBuilder builder2 = (DescriptorBuilder) obj;
                // Same pattern for another descriptor: offeringIdentifier uses the plain string
                // descriptor and targetingContext its own serializer, while the rest share the
                // text serializer; the first three elements pass 12 and the last five pass 4.
                DescriptorBuilder.element(builder2, "offeringIdentifier", PlainStringSerializer.descriptor, 12);
                KSerializer kSerializer2 = OfferingSerializers.text;
                DescriptorBuilder.element(builder2, "placementIdentifier", kSerializer2.getDescriptor(), 12);
                DescriptorBuilder.element(builder2, "targetingContext", OfferingSerializers.targetingContext.getDescriptor(), 12);
                DescriptorBuilder.element(builder2, "checkpointIdentifier", kSerializer2.getDescriptor(), 4);
                DescriptorBuilder.element(builder2, "traceId", kSerializer2.getDescriptor(), 4);
                DescriptorBuilder.element(builder2, "workflowId", kSerializer2.getDescriptor(), 4);
                DescriptorBuilder.element(builder2, "stepId", kSerializer2.getDescriptor(), 4);
                DescriptorBuilder.element(builder2, "blobRef", kSerializer2.getDescriptor(), 4);
                return Unit.INSTANCE;
            case 28:
                DescriptorBuilder builder3 = (DescriptorBuilder) obj;
                // Builds a four-element descriptor with snake_case names, each element taking the
                // descriptor of its own serializer.
                DescriptorBuilder.element(builder3, "billing_period", PeriodSerializer.descriptor, 12);
                DescriptorBuilder.element(builder3, "recurrence_mode", RecurrenceModeSerializer.descriptor, 12);
                DescriptorBuilder.element(builder3, "billing_cycle_count", CycleCountSerializer.serializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder3, "price", PriceSerializer.descriptor, 12);
                return Unit.INSTANCE;
            default:
                // Asks the package manager for activities that handle the PROCESS_TEXT action on
                // text/plain; the result list is sized to the query result, the most it can hold
                // after filtering.
                List<ResolveInfo> queryIntentActivities = ((Context) obj).getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                Iterator it = ((Collection) queryIntentActivities).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return arrayList;
                    }
                    Object next = it.next();
                    ResolveInfo resolveInfo = (ResolveInfo) next;
                    Context context2 = ((Context) obj);
                    // Activities in this app's own package are always kept; others must be
                    // exported and must either declare no permission or one this app holds, since
                    // checkSelfPermission returns 0 when granted.
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String str3 = activityInfo.permission;
                            if (str3 == null || context2.checkSelfPermission(str3) == 0) {
                                arrayList.add(next);
                            }
                        }
                    } else {
                        arrayList.add(next);
                    }
                }
        }
    }
}
