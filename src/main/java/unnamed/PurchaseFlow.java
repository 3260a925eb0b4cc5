package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.util.Log;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public final class PurchaseFlow implements a72 {
    public final a72 callback;
    public final PurchaseContext host;
    public final byte kind;

    public PurchaseFlow(PurchaseContext purchaseContext, a72 function1, byte b) {
        this.kind = b;
        this.host = purchaseContext;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ej6 unit;
        ej6 unit2 = ej6.a;
        switch (this.kind) {
            case 0:
                oy3 filter = (oy3) obj;
                PurchaseContext purchaseContext = this.host;
                a72 callback = this.callback;
                iy3 current = filter.a;
                r34 selected = current == null ? null : (r34) current.g.getValue();
                if (selected != null) {
                    hn4 companion = gq4.c;
                    gq4 instance = kw5.G();
                    Activity activity = purchaseContext.activity;
                    jr4 product = selected.c.a();
                    ij4 presentedContext = selected.d;
                    Parcelable.Creator<ss5> creator = ss5.CREATOR;
                    CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 0);
                    ContextLambda contextLambda = new ContextLambda((byte) 5, purchaseContext);
                    ud3 completion = new ud3(contextLambda, adapter);
                    up4 listener = completion;
                    er4 manager = instance.a;
                    manager.y.getClass();
                    new p05(unit2);
                    hg3 purchaseIntent = hg3.PURCHASE;
                    b30 message = new b30(purchaseIntent, product, presentedContext, (byte) 5);
                    switch (ng3.$EnumSwitchMapping$0[purchaseIntent.ordinal()]) {
                        case 1:
                        case 5:
                        case 8:
                        case 9:
                            jg3 logLevel = jg3.DEBUG;
                            if (bu0.a.compareTo(logLevel) <= 0) {
                                logLevel.name();
                                message.invoke();
                                break;
                            }
                            break;
                        case 2:
                        case 6:
                        case 12:
                        case 14:
                            Log.e("[Purchases] - ERROR", (String) message.invoke());
                            break;
                        case 3:
                        case 10:
                        case 11:
                        case 13:
                            jg3 logLevel2 = jg3.WARN;
                            if (bu0.a.compareTo(logLevel2) <= 0) {
                                Log.w(y97.j(logLevel2, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                break;
                            }
                            break;
                        case 4:
                        case 7:
                            jg3 logLevel3 = jg3.INFO;
                            if (bu0.a.compareTo(logLevel3) <= 0) {
                                logLevel3.name();
                                message.invoke();
                                break;
                            }
                            break;
                        default:
                            gt6.h();
                            return null;
                    }
                    String productId = product.a();
                    fm4 productType = product.b();
                    ee1 listener2 = manager.k;
                    if (listener2 != null) {
                        listener2.c(ud1.PURCHASE_STARTED, yk3.R(new r44("product_id", productId), new r44("product_type", im2.w(productType))));
                    }
                    manager.l.getClass();
                    Date date = new Date();
                    if (manager.k != null) {
                        listener = new br4(manager, product, date, listener);
                    }
                    String identifier;
                    synchronized (manager) {
                        if (!manager.g.j) {
                            hg3 warningIntent = hg3.WARNING;
                            eh4 warning = new eh4(warningIntent, (byte) 12);
                            switch (ng3.$EnumSwitchMapping$0[warningIntent.ordinal()]) {
                                case 1:
                                case 9:
                                    jg3 logLevel4 = jg3.DEBUG;
                                    if (bu0.a.compareTo(logLevel4) <= 0) {
                                        logLevel4.name();
                                        warning.invoke();
                                        break;
                                    }
                                    break;
                                case 2:
                                case 6:
                                case 12:
                                case 14:
                                    Log.e("[Purchases] - ERROR", (String) warning.invoke());
                                    break;
                                case 3:
                                case 10:
                                case 11:
                                case 13:
                                    jg3 logLevel5 = jg3.WARN;
                                    if (bu0.a.compareTo(logLevel5) <= 0) {
                                        Log.w("[Purchases] - " + logLevel5.name(), (String) warning.invoke());
                                        break;
                                    }
                                    break;
                                case 4:
                                case 7:
                                    jg3 logLevel6 = jg3.INFO;
                                    if (bu0.a.compareTo(logLevel6) <= 0) {
                                        logLevel6.name();
                                        warning.invoke();
                                        break;
                                    }
                                    break;
                                case 5:
                                case 8:
                                    jg3 logLevel7 = jg3.DEBUG;
                                    if (bu0.a.compareTo(logLevel7) <= 0) {
                                        logLevel7.name();
                                        warning.invoke();
                                        break;
                                    }
                                    break;
                                default:
                                    throw new ro0(false);
                            }
                        }
                        // Registers the callback unless a purchase of this product is already running.
                        if (!manager.u.a().a.containsKey(product.a())) {
                            Map map = Collections.singletonMap(product.a(), new ar4(listener));
                            manager.l(hr4.a(manager.u.a(), yk3.U(manager.u.a().a, map), false, 29));
                            manager.k(product);
                            identifier = manager.e.f();
                        } else {
                            identifier = null;
                        }
                    }
                    if (identifier != null) {
                        manager.c.j(activity, identifier, product, null, presentedContext);
                    } else {
                        lq4 alreadyInProgress = new lq4(mq4.OperationAlreadyInProgressError, null);
                        b51.s(alreadyInProgress);
                        manager.d(listener, alreadyInProgress);
                    }
                } else {
                    Logger2.log("No lifetime package available");
                    BootstrapContinuation bootstrapContinuation = new BootstrapContinuation(2, null, (byte) 2);
                    callback.invoke(cm7.I(qr1.a, bootstrapContinuation));
                }
                return unit2;
            case 1:
                lq4 error = (lq4) obj;
                PurchaseContext purchaseContext2 = this.host;
                a72 fail = this.callback;
                hn4 companion2 = gq4.c;
                a70.N(kw5.G(), new CallbackLambda(fail, (byte) 2), new PurchaseFlow(purchaseContext2, fail, (byte) 0));
                return unit2;
            default:
                y31 entitlements = (y31) obj;
                PurchaseContext purchaseContext3 = this.host;
                a72 success = this.callback;
                tt1 adFree = (tt1) entitlements.a.a.get("ad_free");
                boolean z = false;
                if (adFree != null && adFree.b) {
                    z = true;
                }
                if (z) {
                    purchaseContext3.events.send(new MultiLambda((byte) 24));
                    unit = unit2;
                } else {
                    hn4 companion3 = gq4.c;
                    a70.N(kw5.G(), new CallbackLambda(success, (byte) 2), new PurchaseFlow(purchaseContext3, success, (byte) 0));
                    unit = unit2;
                }
                return unit;
        }
    }
}
