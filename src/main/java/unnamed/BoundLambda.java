/*
 * Every branch of invoke casts first, second and third to the types that branch expects, casts
 * input and extra the same way, does its work and returns ej6.a. Several branches treat input as a
 * q82 composer and extra as an Integer of change bits. Those branches either build UI through the
 * composer or call composer.T to skip. Other branches are error or result callbacks that log,
 * clear a stored record or forward a value. A kind that does not match the bound values fails with
 * a ClassCastException at the first cast.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

// Runs one of several two-argument lambda bodies, chosen by kind, over the bound values.
public final class BoundLambda implements o72 {
   /**
    * Selects the branch in invoke. Values 0 to 21 have their own case (8 and 17 are in AppBoundLambda); any other value runs the
    * default branch.
    */
   public final byte kind;
   /**
    * Like first and third, the type of this value depends on kind: for example an ft3 state in
    * case 0 and a String customer id in case 5.
    */
   public final Object second;
   public final Object first;
   public final Object third;

   public Object invoke(Object input, Object extra) {
      switch (this.kind) {
         case 0: {
            ro3 modifier = (ro3)this.first;
            ft3 state = (ft3)this.second;
            pr0 content = (pr0)this.third;
            q82 composer = (q82)input;
            int changed = (Integer)extra;
            // Q receives the lowest bit of changed and a flag that is false only when the two low
            // bits equal 2, as with changed = 6. When Q returns false, the else branch calls T
            // instead of building anything.
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.N();
               // N returns the stored slot value and ws0.a marks an empty slot, so the ii wrapping
               // state is built only on that first pass and saved with j0 for later calls to
               // reuse.
               if (remembered == ws0.a) {
                  remembered = new ii(state, (byte)0);
                  composer.j0(remembered);
               }

               ro3 updatedModifier = zn0.K(modifier, (a72)remembered);
               yl3 measurePolicy = c50.c(b65.c, true);
               int keyHash = Long.hashCode(composer.T);
               ac4 locals = composer.l();
               ro3 materialized = nu7.F(composer, updatedModifier);
               fb2 factory = f43.S;
               // When composer.S is true the node is created through k with factory; otherwise m0
               // is called in its place.
               composer.c0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.m0();
               }

               // The measure policy, locals, key hash and materialized modifier are each written
               // through kk8.G under their own uj2 key, with kk8.C called before the modifier is
               // set.
               kk8.G(uj2.l, composer, measurePolicy);
               kk8.G(uj2.k, composer, locals);
               Integer keyHashValue = keyHash;
               kk8.G(uj2.m, composer, keyHashValue);
               kk8.C(composer);
               kk8.G(uj2.j, composer, materialized);
               y97.n(0, content, composer, true);
            } else {
               composer.T();
            }

            return ej6.a;
         }
         case 1:
            // Cases like this one only forward the bound values and the composer to another
            // function, and the argument order there need not follow first, second, third: here
            // second comes before first.
            im2.a((a72)this.second, (ro3)this.first, (a72)this.third, (q82)input, rj7.O(385));
            return ej6.a;
         case 2: {
            iz0 scope = (iz0)this.first;
            yo6 target = (yo6)this.second;
            uo6 spec = (uo6)this.third;
            float value = (Float)input;
            zy3 offset = (zy3)extra;
            // Hands scope and a new rd0 to rj7.I; the rd0 holds target, the incoming float, offset
            // and spec.
            rj7.I(scope, null, 0, new rd0(target, value, offset, spec, null, (byte)0), 3);
            return ej6.a;
         }
         case 3:
            qt0.a((m34)this.first, (ri)this.second, (pr0)this.third, (q82)input, rj7.O(1));
            return ej6.a;
         case 4:
            w01.c((ro3)this.first, (c66)this.second, (pr0)this.third, (q82)input, rj7.O(385));
            return ej6.a;
         case 5: {
            h41 helper = (h41)this.first;
            String customerId = (String)this.second;
            a72 callback = (a72)this.third;
            lq4 error = (lq4)input;
            Object[] formatArgs = new Object[]{error};
            boolean fetchIfMissing = (Boolean)extra;
            // String.format fills the %s from a one-element copy of formatArgs, so the message
            // shows the error's string form.
            Log.e("[Purchases] - ERROR", String.format("Error fetching customer data: %s.", Arrays.copyOf(formatArgs, 1)));
            id1 cache = (id1)helper.b;
            // The customer's stored record, keyed by cache.f(customerId), is removed while holding
            // the cache object's monitor, and apply writes the change without waiting for storage.
            synchronized (cache) {
               SharedPreferences.Editor editor = ((SharedPreferences)cache.a).edit();
               editor.remove(cache.f(customerId));
               editor.apply();
            }

            ir0 backend = (ir0)helper.d;
            // A new fetch starts only when extra is true, backend.k() holds and the backend's own
            // id1 has no entry for this customer. The a41 and na callbacks both carry callback,
            // and na also carries the original error. In every other case callback is reached
            // through an e41 that holds the error.
            if (fetchIfMissing && backend.k() && ((id1)backend.c).k(customerId) == null) {
               ((ir0)helper.d).i(customerId, new a41(helper, customerId, callback, (byte)1), new na(helper, callback, error, (byte)12));
            } else {
               helper.a(new e41(callback, error, (byte)0));
            }

            return ej6.a;
         }
         case 6: {
            a72 onFirst = (a72)this.first;
            String text = (String)this.second;
            a72 onSecond = (a72)this.third;
            q82 composer = (q82)input;
            int changed = (Integer)extra;
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
               // The single | makes f run on all three keys every time, so no check is skipped.
               // The wu is rebuilt whenever any key changed or the slot is still empty.
               boolean keysChanged = composer.f(onFirst) | composer.f(text) | composer.f(onSecond);
               Object remembered = composer.N();
               if (keysChanged || remembered == ws0.a) {
                  remembered = new wu(onFirst, text, onSecond, (byte)5);
                  composer.j0(remembered);
               }

               ol3.e((y62)remembered, null, false, null, null, ol3.b, composer, 1572864, 62);
            } else {
               composer.T();
            }

            return ej6.a;
         }
         case 7:
            h25.s((String)this.first, (y62)this.second, (y62)this.third, (q82)input, rj7.O(49));
            return ej6.a;
         case 9: {
            String text = (String)this.first;
            y62 onAction = (y62)this.third;
            ft3 state = (ft3)this.second;
            q82 composer = (q82)input;
            int changed = (Integer)extra;
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.N();
               if (remembered == ws0.a) {
                  // The gi over state is made only on the first pass and goes to h25.s as its
                  // second argument, between the bound text and onAction.
                  remembered = new gi(state, (byte)10);
                  composer.j0(remembered);
               }

               h25.s(text, (y62)remembered, onAction, composer, 48);
            } else {
               composer.T();
            }

            return ej6.a;
         }
         case 10: {
            gv1 syncer = (gv1)this.first;
            pb6 parser = (pb6)this.second;
            List events = (List)this.third;
            lq4 error = (lq4)input;
            boolean flag = (Boolean)extra;
            Log.e("[Purchases] - ERROR", "Legacy event flush error: " + error + ".");
            gv1.a(syncer, new eg1((byte)3, parser, events, flag));
            return ej6.a;
         }
         case 11:
            a70.o((y62)this.first, (y62)this.second, (pr0)this.third, (q82)input, rj7.O(385));
            return ej6.a;
         case 12: {
            l93 library = (l93)this.first;
            a72 onLicense = (a72)this.second;
            ri onText = (ri)this.third;
            n93 part = (n93)input;
            String text = (String)extra;
            // Text takes priority. A non-null text that zu5.t0 does not accept goes to onText, and
            // only otherwise, for the License part, does onLicense receive the library. A null
            // onLicense then means nothing happens.
            if (text != null && !zu5.t0(text)) {
               onText.a(text);
            } else if (part == n93.License && onLicense != null) {
               onLicense.invoke(library);
            }

            return ej6.a;
         }
         case 13: {
            wy3 coordinator = (wy3)this.first;
            Date startTime = (Date)this.second;
            vq4 onError = (vq4)this.third;
            lq4 error = (lq4)input;
            // The run is reported to coordinator with the error and null for both result fields,
            // and the same error is then passed to onError.
            coordinator.e(startTime, (ce1)extra, error, null, null);
            onError.invoke(error);
            return ej6.a;
         }
         case 14: {
            wy3 coordinator = (wy3)this.first;
            Date startTime = (Date)this.second;
            vq4 onResult = (vq4)this.third;
            xy3 result = (xy3)input;
            // This mirrors case 13 with a null error: coordinator.e gets result.b and result.c,
            // and onResult receives only result.a.
            coordinator.e(startTime, (ce1)extra, null, result.b, result.c);
            onResult.invoke(result.a);
            return ej6.a;
         }
         case 15:
            cm7.j((xn2)this.first, (y62)this.second, (o72)this.third, (q82)input, rj7.O(49));
            return ej6.a;
         case 16: {
            sv4 previous = (sv4)this.first;
            z95 logic = (z95)this.second;
            x95 scope = (x95)this.third;
            float value = (Float)input;
            // previous.a holds the total already passed on, so only the difference is converted
            // and offered to the scope's logic. For example, previous.a 10 and value 25 give a
            // difference of 15 before conversion.
            long offset = logic.i(logic.e(value - previous.a));
            z95 scopeLogic = scope.a;
            float consumed = logic.e(logic.h(scopeLogic.d(scopeLogic.k, offset, 1)));
            // Only the amount d reports, converted back through h and e, is added, so any part not
            // used stays in the next call's difference.
            previous.a += consumed;
            return ej6.a;
         }
         case 18:
            kk8.e((sn5)this.second, (ro3)this.first, (pr0)this.third, (q82)input, rj7.O(385));
            return ej6.a;
         case 19:
            vu2.k((String)this.first, (a72)this.second, (y62)this.third, (q82)input, rj7.O(385));
            return ej6.a;
         case 20:
            n47.h((a72)this.second, (ro3)this.first, (e95)this.third, (q82)input, rj7.O(1));
            return ej6.a;
         case 21:
            ((g76)this.first).b((Object[])this.second, (a72)this.third, (q82)input, rj7.O(1));
            return ej6.a;
         default: {
            mx6 holder = (mx6)this.first;
            us0 renderer = (us0)this.second;
            pr0 content = (pr0)this.third;
            q82 composer = (q82)input;
            int changed = (Integer)extra;
            fu6 empty = ws0.a;
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
               ld item = holder.a;
               // composer.h(holder) reports a changed holder. Each lx6 is rebuilt on such a change
               // or on an empty slot, and the two lx6 differ only in their byte tag, 0 and 1.
               boolean holderChanged = composer.h(holder);
               Object firstEffect = composer.N();
               if (holderChanged || firstEffect == empty) {
                  firstEffect = new lx6(holder, null, (byte)0);
                  composer.j0(firstEffect);
               }

               // Both effects go to kw5.f with the item read from holder.a, and renderer then
               // draws that same item with content.
               kw5.f((o72)firstEffect, composer, item);
               boolean holderChangedAgain = composer.h(holder);
               Object secondEffect = composer.N();
               if (holderChangedAgain || secondEffect == empty) {
                  secondEffect = new lx6(holder, null, (byte)1);
                  composer.j0(secondEffect);
               }

               kw5.f((o72)secondEffect, composer, item);
               renderer.a(item, content, composer, 0);
            } else {
               composer.T();
            }

            return ej6.a;
         }
      }
   }

   public BoundLambda(Object first, Object second, k72 third, int unused, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public BoundLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public BoundLambda(byte kind, int unused, ro3 first, Object second, Object third) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * This constructor stores its second parameter in third and its third in second, so callers
    * pass the y62 before the ft3.
    */
   public BoundLambda(Object first, y62 third, ft3 second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }
}
