/*
 * Runs one of several callback bodies chosen by the kind byte fixed at construction. Kind 0 starts
 * a timed operation or forwards an error, kind 1 draws with an optional horizontal mirror, kind 2
 * routes a sync outcome to a completion, kind 3 reconciles a map of updated purchases with a
 * device cache and then starts a sync, and kind 4 and every other kind build a result object from
 * the stored fields. The four constructors fill the same five final fields in different argument
 * orders. Each branch casts first, second and third to its own types, so the constructor used must
 * match the kind, or invoke fails with ClassCastException. Kind 3 takes another PurchaseSyncAction
 * as its success handler, so instances can be chained.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several callbacks share this class; kind selects the body that invoke runs.
public final class PurchaseSyncAction implements a72 {
   /**
    * Chooses the branch in invoke. Values 0 to 4 have their own cases; every other value,
    * including the 5 set by the sy6 constructor, runs the default branch.
    */
   public final byte kind;
   /**
    * Untyped slots that each branch reads back with its own casts; the meaning of first, second
    * and third differs per kind.
    */
   public final Object first;
   /**
    * Branch-specific boolean: passed on as isRestore in kind 0, selects mirroring in kind 1,
    * travels with the app user calls in kinds 2 and 3, and becomes the first constructor argument
    * of the object built in kind 4 and default.
    */
   public final boolean flag;
   public final Object second;
   public final Object third;

   /**
    * General constructor where the caller supplies kind, so the caller must pair it with objects
    * of the types that branch casts to.
    */
   public PurchaseSyncAction(byte kind, Object first, Object second, Object third, boolean flag) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Same fields as the general constructor, but third is typed a72, which is what kind 0 casts to
    * for its success callback and kind 3 casts to PurchaseSyncAction.
    */
   public PurchaseSyncAction(Object first, Object second, boolean flag, a72 third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Fixes kind at 5, which has no case of its own and so reaches the default branch, where all
    * three objects are read back as sy6.
    */
   public PurchaseSyncAction(boolean flag, sy6 first, sy6 second, sy6 third) {
      this.kind = 5;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind at 4. The argument order places the second y62 into third and the a72 into second,
    * matching the casts in case 4.
    */
   public PurchaseSyncAction(boolean flag, y62 first, y62 third, a72 second) {
      this.kind = 4;
      this.flag = flag;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final Object invoke(Object result){
      Object returnValue;
      switch (this.kind) {
         case 0: {
            ya owner = (ya) this.first;
            a72 onError = (a72) this.second;
            boolean isRestore = this.flag;
            a72 onSuccess = (a72) this.third;
            lq4 error = (lq4) result;
            // A null error takes the success path. One Date is captured here and the same instance
            // goes to both the ra and the ActionLambda given to owner.l.c, so both callbacks
            // measure from the same start time.
            if (error == null) {
               Date beginTime = new Date();
               owner.l.c(new ra(owner, beginTime, isRestore, onSuccess, onError), new ActionLambda(owner, beginTime, onError, (byte) 1));
            } else {
               // A non-null error goes straight to onError, and owner.l.c is never called.
               onError.invoke(error);
            }
            // Both paths return the same value, so callers cannot tell from the return value which
            // path ran.
            returnValue = ej6.a;
            break;
         }
         case 1: {
            y62 editModel = (y62) this.first;
            boolean mirror = this.flag;
            vm2 style = (vm2) this.second;
            i30 shear = (i30) this.third;
            h43 scope = (h43) result;
            ej6 unit = ej6.a;
            // scope.b() runs before scope.a is read, so the draw scope is taken after that call.
            scope.b();
            cc0 drawScope = scope.a;
            // Nothing is drawn unless editModel returns true; the branch still returns unit either
            // way.
            if ((Boolean) editModel.invoke()) {
               if (mirror) {
                  // The width from the draw scope is passed to the flip below as its pivot
                  // argument.
                  long width = drawScope.o0();
                  uj0 canvas = drawScope.b;
                  // rc is read from the canvas before f() is called on canvas.E(). It is handed to
                  // StringUtils.r in the finally block, so that call still runs when scope.d
                  // throws.
                  long rc = canvas.L();
                  canvas.E().f();

                  try {
                     // Flip horizontally around the pivot before drawing.
                     ((xu7) canvas.a).o(-1.0F, 1.0F, width);
                     scope.d(style, shear);
                  } finally {
                     StringUtils.r(canvas, rc);
                  }
               } else {
                  // Without mirroring, the same style and shear are drawn directly, with no save
                  // and no finally block.
                  scope.d(style, shear);
               }
            }

            returnValue = unit;
            break;
         }
         case 2: {
            h41 target = (h41) this.first;
            String apiKey = (String) this.second;
            boolean isAppBackgrounded = this.flag;
            t20 completion = (t20) this.third;
            // result is expected to be one of vy5, ty5, sy5 or uy5; each type takes its own path
            // below.
            wy5 outcome = (wy5) result;
            // Only a vy5 outcome logs first and then calls target.a with a CallbackLambda that
            // wraps both the completion and the outcome.
            if (outcome instanceof vy5) {
               hg3 resultCode = hg3.RC_SUCCESS;
               MessageSupplier message = new MessageSupplier(resultCode, (byte) 16);
               // ng3.$EnumSwitchMapping$0 maps the code to a case from 1 to 14. Error cases always
               // call Log.e. Warn cases call Log.w only when bu0.a.compareTo(level) is at most 0;
               // for example, when bu0.a equals WARN the comparison is 0 and the line is written.
               // The remaining cases run the same threshold test, then evaluate the level name and
               // the message. An unmapped code returns null before target.a is reached.
               switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                  case 1: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 2: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 3: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 5: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 6: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 7: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 8: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 9: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 10: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 12: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 13: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 14: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  default:
                     Assertions.h();
                     return null;
               }

               // The completion is not called directly here; it travels inside the CallbackLambda
               // given to target.a.
               target.a(new CallbackLambda(completion, outcome, (byte) 14));
               returnValue = ej6.a;
            } else if (outcome instanceof ty5) {
               // The ty5, sy5 and uy5 outcomes all call target.c with the same apiKey and flag.
               // They differ only in the CompletionLambda variant: 0 for ty5, 1 for sy5 and 2 for
               // uy5.
               target.c(apiKey, isAppBackgrounded, new CompletionLambda(completion, (byte) 0));
               returnValue = ej6.a;
            } else if (outcome instanceof sy5) {
               target.c(apiKey, isAppBackgrounded, new CompletionLambda(completion, (byte) 1));
               returnValue = ej6.a;
            } else {
               // Any outcome outside the four known types ends here with null, before any call on
               // target.
               if (!(outcome instanceof uy5)) {
                  Assertions.h();
                  return null;
               }

               target.c(apiKey, isAppBackgrounded, new CompletionLambda(completion, (byte) 2));
               returnValue = ej6.a;
            }
            break;
         }
         case 3: {
            my1 syncHelper = (my1) this.first;
            boolean appInBackground = this.flag;
            String appUserID = (String) this.second;
            PurchaseSyncAction onSuccessHandler = (PurchaseSyncAction) this.third;
            // result maps a product id to its purchase. Its iteration order sets the order of the
            // log lines, the change detection and the deduplication below.
            Map updatedPurchasesByProductID = (Map) result;
            Iterator updateIterator = updatedPurchasesByProductID.entrySet().iterator();

            // Writes one DEBUG-coded log message per update, built from the purchase and its
            // product id. Because the code is fixed, every iteration takes the same mapped case.
            while (updateIterator.hasNext()) {
               Map.Entry update = (Map.Entry) updateIterator.next();
               String productID = (String) update.getKey();
               xs5 purchase = (xs5) update.getValue();
               hg3 resultCode = hg3.DEBUG;
               LogMessageLambda message = new LogMessageLambda(resultCode, purchase, productID, (byte) 4);
               switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                  case 1: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 2: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 3: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 5: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 6: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 7: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 8: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 9: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 10: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 12: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 13: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 14: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  default:
                     Assertions.h();
                     return null;
               }
            }

            // First pass over the cache: entries whose key is not among the updated product ids
            // are dropped. For example, a cache holding A, B and C with updates for B and D is
            // rewritten to hold only B.
            id1 deviceCache = (id1) syncHelper.c;
            Set updatedPurchaseIds = updatedPurchasesByProductID.keySet();
            // Keep only the cached entries of the purchases that were just updated.
            synchronized (deviceCache) {
               hg3 resultCode = hg3.DEBUG;
               MessageSupplier message = new MessageSupplier(resultCode, (byte) 17);
               switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                  case 1: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 2: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 3: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 5: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 6: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 7: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 8: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 9: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 10: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                     }
                     break;
                  }
                  case 12: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 13: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                     }
                     break;
                  }
                  case 14: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  default:
                     // Unlike the other log switches, which return null, an unmapped code here
                     // throws ro0. The monitor on deviceCache is released as the exception leaves
                     // the synchronized block.
                     throw new ro0(false);
               }

               // q() and u() are called under the same lock, so a thread that also synchronizes on
               // this id1 cannot write between the read and the replacement.
               Map cachedEntries = deviceCache.q();
               Map retainedEntries = new LinkedHashMap();
               Iterator cacheIterator = cachedEntries.entrySet().iterator();

               while (cacheIterator.hasNext()) {
                  Map.Entry cached = (Map.Entry) cacheIterator.next();
                  String key = (String) cached.getKey();
                  if (updatedPurchaseIds.contains(key)) {
                     retainedEntries.put(cached.getKey(), cached.getValue());
                  }
               }

               deviceCache.u(retainedEntries);
            }

            // h receives the full update map after the pruning pass. This call is made outside any
            // synchronized block in this method.
            List unsyncedPurchases = ((id1) syncHelper.c).h(updatedPurchasesByProductID);
            deviceCache = (id1) syncHelper.c;
            List changedPurchases;
            // Collect the updates whose flag differs from the cached one.
            synchronized (deviceCache) {
               Map cachedEntries = deviceCache.q();
               Map changedEntries = new LinkedHashMap();
               Iterator changeIterator = updatedPurchasesByProductID.entrySet().iterator();

               while (changeIterator.hasNext()) {
                  Map.Entry update = (Map.Entry) changeIterator.next();
                  String productID = (String) update.getKey();
                  xs5 purchase = (xs5) update.getValue();
                  // An update counts as changed only when the cache holds a record with a non-null
                  // a and the purchase's g is non-null and unequal to it. For example, cached true
                  // against g false is changed; a missing record, a null cached value or a null g
                  // is skipped.
                  va6 cachedRecord = (va6) cachedEntries.get(productID);
                  if (cachedRecord != null && cachedRecord.a != null) {
                     Boolean purchaseFlag = purchase.g;
                     if (purchaseFlag != null && !purchaseFlag.equals(cachedRecord.a)) {
                        changedEntries.put(update.getKey(), update.getValue());
                     }
                  }
               }

               changedPurchases = ll0.U0((Iterable) changedEntries.values());
            }

            Iterable changed = (Iterable) changedPurchases;
            // Builds one id per changed purchase by passing its e through wl6.b, in the order of
            // the changed list.
            List finalIds = new ArrayList(ml0.h0(changed, 10));
            Iterator changedIterator = changed.iterator();

            while (changedIterator.hasNext()) {
               finalIds.add(wl6.b(((xs5) changedIterator.next()).e));
            }

            Iterable ids = (Iterable) ll0.X0(finalIds);
            // Works on a copy, so updatedPurchasesByProductID itself keeps every key for the later
            // pending scan. Keys found in ids are removed from the copy; if ids is not a
            // Collection, it is converted with ll0.U0 first so that removeAll can take it.
            Map updatesWithoutInitialCacheEntries = new LinkedHashMap(updatedPurchasesByProductID);
            ((Collection) updatesWithoutInitialCacheEntries.keySet())
               .removeAll((Collection) (!(ids instanceof Collection) ? ll0.U0(ids) : ids));
            Map updatesWithPreviouslyCachedEntries = yk3.T(updatesWithoutInitialCacheEntries);
            deviceCache = (id1) syncHelper.c;
            // Third pass: writes the new g into the cache, but only for keys that already have a
            // record, where g is non-null and vu2.p reports it differs from the cached a. Keys
            // with no record are never added.
            synchronized (deviceCache) {
               Map cachedEntries = deviceCache.q();
               // Edits go to a new LinkedHashMap seeded from q() and reach the cache only through
               // u.
               Map finalNewEntries = new LinkedHashMap(cachedEntries);
               boolean changesMade = false;
               Iterator entryIterator = updatesWithPreviouslyCachedEntries.entrySet().iterator();

               while (entryIterator.hasNext()) {
                  Map.Entry update = (Map.Entry) entryIterator.next();
                  String purchaseID = (String) update.getKey();
                  xs5 purchase = (xs5) update.getValue();
                  va6 cachedRecord = (va6) finalNewEntries.get(purchaseID);
                  if (cachedRecord != null && purchase.g != null && !vu2.p(cachedRecord.a, purchase.g)) {
                     changesMade = true;
                     finalNewEntries.put(purchaseID, new va6(purchase.g));
                  }
               }

               // u runs only when at least one record was replaced, so an update batch with no
               // differing flags leaves the cache as it was.
               if (changesMade) {
                  deviceCache.u(finalNewEntries);
               }
            }

            // Joins the unsynced list and the changed list, then keeps the first purchase seen for
            // each e, because HashSet.add returns false on a repeat. For example, P1 with e x, P2
            // with e y, then P3 with e x gives P1 and P2.
            List allPurchasesToSync = ll0.K0((Collection) unsyncedPurchases, changed);
            ArrayList uniquePurchases = new ArrayList();
            HashSet uniquePurchaseIds = new HashSet();
            Iterator purchaseIterator = allPurchasesToSync.iterator();

            while (purchaseIterator.hasNext()) {
               Object candidate = purchaseIterator.next();
               if (uniquePurchaseIds.add(((xs5) candidate).e)) {
                  uniquePurchases.add(candidate);
               }
            }

            // Pending purchases are taken from every update, not only from the deduplicated list.
            // Their e values form the set that both listeners below receive.
            ArrayList pendingPurchases = new ArrayList();
            Iterator valueIterator = updatedPurchasesByProductID.values().iterator();

            while (valueIterator.hasNext()) {
               Object element = valueIterator.next();
               if (((xs5) element).f == aq4.PENDING) {
                  pendingPurchases.add(element);
               }
            }

            List pendingIds = new ArrayList(ml0.h0(pendingPurchases, 10));
            Iterator pendingIterator = pendingPurchases.iterator();

            while (pendingIterator.hasNext()) {
               pendingIds.add(((xs5) pendingIterator.next()).e);
            }

            Set danglingPurchaseIdsDuringSync = ll0.X0(pendingIds);
            // The two listeners share all arguments and differ only in their byte, 0 for success
            // and 1 for error.
            Listener onSyncSuccess = new Listener(syncHelper, appUserID, appInBackground, danglingPurchaseIdsDuringSync, onSuccessHandler, (byte) 0);
            Listener onSyncError = new Listener(syncHelper, appUserID, appInBackground, danglingPurchaseIdsDuringSync, onSuccessHandler, (byte) 1);
            // With nothing to send, a DEBUG message is logged and hw3.i is called with the user
            // id, the flag, the pending ids and three wrappers around onSuccessHandler. Otherwise
            // tq2.t receives the unique purchases with lh4.UNSYNCED_ACTIVE_PURCHASES and false.
            if (uniquePurchases.isEmpty()) {
               hg3 resultCode = hg3.DEBUG;
               MessageSupplier message = new MessageSupplier(resultCode, (byte) 26);
               switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                  case 1: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 2: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 3: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 5: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 6: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 7: {
                     jg3 level = jg3.INFO;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 8: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 9: {
                     jg3 level = jg3.DEBUG;
                     if (bu0.a.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                     }
                     break;
                  }
                  case 10: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 12: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  case 13: {
                     jg3 level = jg3.WARN;
                     if (bu0.a.compareTo(level) <= 0) {
                        Log.w(StringUtils.j(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                     }
                     break;
                  }
                  case 14: {
                     Log.e("[Purchases] - ERROR", (String) message.invoke());
                     break;
                  }
                  default:
                     Assertions.h();
                     return null;
               }

               ((hw3) syncHelper.h).i(appUserID, appInBackground, danglingPurchaseIdsDuringSync, new DispatchCallable((byte) 18, onSuccessHandler), new HandlerLambda(onSuccessHandler, (byte) 1), new HandlerLambda(onSuccessHandler, (byte) 2));
            } else {
               // One list is shared by both ResultCollectors passed to tq2.t, so whatever either
               // collector adds is visible to the other.
               ArrayList requestFields = new ArrayList();
               ((tq2) syncHelper.g).t(uniquePurchases, appInBackground, appUserID, lh4.UNSYNCED_ACTIVE_PURCHASES, false, new ResultCollector(requestFields, syncHelper, uniquePurchases, onSyncSuccess, onSyncError, (byte) 0), new ResultCollector(requestFields, syncHelper, uniquePurchases, onSyncSuccess, onSyncError, (byte) 1));
            }
            returnValue = ej6.a;
            break;
         }
         case 4: {
            boolean enabled = this.flag;
            y62 firstSource = (y62) this.first;
            y62 secondSource = (y62) this.third;
            a72 callback = (a72) this.second;
            wj5 scope = (wj5) result;
            // Kind 4 returns a new vj5 built from the stored flag, both y62 sources, the incoming
            // wj5 scope and the a72 callback.
            returnValue = new vj5(enabled, firstSource, secondSource, scope, callback);
            break;
         }
         // Handles kind 5 from the sy6 constructor and any other kind outside 0 to 4.
         default: {
            boolean enabled = this.flag;
            sy6 firstState = (sy6) this.first;
            sy6 secondState = (sy6) this.second;
            sy6 thirdState = (sy6) this.third;
            r44 pair = (r44) result;
            // pair.a must be a Number and pair.b a Boolean. Unboxing a null pair.b throws
            // NullPointerException before the yo6 is built.
            float floatValue = ((Number) pair.a).floatValue();
            boolean booleanValue = (Boolean) pair.b;
            returnValue = new yo6(enabled, firstState, secondState, thirdState, floatValue, booleanValue);
         }
      }

      return returnValue;
   }
}
