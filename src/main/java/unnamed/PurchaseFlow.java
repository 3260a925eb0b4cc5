/*
 * Chains the steps of a one-time purchase, and kind decides what the argument is. Given customer
 * info (any kind other than 0 and 1), an active ad_free entitlement sends AppMultiLambda 24 to
 * host.events; otherwise offerings are fetched. Given an error (kind 1), offerings are fetched
 * too. Each fetch passes callback as its error handler and a new kind-0 flow with the same host
 * and callback as its success handler. That flow buys the lifetime package of the current
 * offering, or reports to callback that there is none.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseFlow implements Function1 {
    public final Function1 callback;
    public final PurchaseContext host;
    public final byte kind;

    public PurchaseFlow(PurchaseContext purchaseContext, Function1 function1, byte b) {
        this.kind = b;
        this.host = purchaseContext;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Offerings filter = (Offerings) obj;
                PurchaseContext purchaseContext = this.host;
                Function1 callback = this.callback;
                Offering current = filter.getCurrent();
                // A missing current offering gives null here and takes the error branch, the same
                // as an offering without a lifetime package.
                Package selected = current == null ? null : current.getLifetime();
                if (selected != null) {
                    Activity activity = purchaseContext.activity;
                    // RevenueCat's purchaseWith (its orchestrator was inlined here): a failure that the user did not
                    // cancel goes to the callback; a purchase sets the `purchase` preference through AppDispatchLambda 6
                    // (AppMultiLambda 24, then a follow-up: the success handler that gave one is in no file, so it does nothing).
                    ListenerConversionsKt.purchaseWith(Purchases.getSharedInstance(), new PurchaseParams.Builder(activity, selected).build(),
                            (error, cancelled) -> { if (!cancelled) callback.invoke(error); return Unit.INSTANCE; },
                            (transaction, info) -> { new AppDispatchLambda(purchaseContext, (Function0) () -> Unit.INSTANCE, (byte) 6).invoke(info); return Unit.INSTANCE; });
                } else {
                    Logger2.log("No lifetime package available");
                    // The callback gets the error directly, and no purchase is started.
                    callback.invoke(new PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError, "No lifetime package available"));
                }
                return unit2;
            case 1:
                // The error itself is not read; it only triggers a fresh offerings fetch.
                PurchasesError error = (PurchasesError) obj;
                PurchaseContext purchaseContext2 = this.host;
                Function1 fail = this.callback;
                ListenerConversionsKt.getOfferingsWith(Purchases.getSharedInstance(), fail, new PurchaseFlow(purchaseContext2, fail, (byte) 0));
                return unit2;
            default:
                CustomerInfo entitlements = (CustomerInfo) obj;
                PurchaseContext purchaseContext3 = this.host;
                Function1 success = this.callback;
                // The map from getAll() is keyed by entitlement id, so a missing ad_free entry
                // counts as not active.
                EntitlementInfo adFree = entitlements.getEntitlements().getAll().get("ad_free");
                boolean z = false;
                if (adFree != null && adFree.isActive()) {
                    z = true;
                }
                if (z) {
                    // When already entitled, nothing is fetched or bought, and callback is not
                    // called on this path.
                    purchaseContext3.events.send(new AppMultiLambda((byte) 24));
                    unit = unit2;
                } else {
                    // When not entitled, callback serves as the fetch error handler, and the
                    // kind-0 flow runs on the fetched offerings.
                    ListenerConversionsKt.getOfferingsWith(Purchases.getSharedInstance(), success, new PurchaseFlow(purchaseContext3, success, (byte) 0));
                    unit = unit2;
                }
                return unit;
        }
    }
}
