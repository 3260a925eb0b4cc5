/*
 * Function object whose kind byte selects one of many small conversions or side effects applied to
 * its argument. Several kinds only cast the argument and return ej6.a, so an argument of the wrong
 * type still fails with ClassCastException. Other kinds map enums to string names, parse id lists,
 * write values into a sink or post work to a handler. Kinds without a case of their own fall to
 * the default, which unboxes a Long and returns it unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SwitchFunction2 implements a72 {
    public final byte kind;

    public SwitchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        byte k = kind;
        ej6 u = ej6.a;
        switch (k) {
            case 0: {
                Flag it = (Flag) value;
                // A null Flag gives true; only a non-null flag whose state is 2 gives false.
                return Boolean.valueOf(!(it != null && it.state == 2));
            }
            case 1:
            case 2:
            case 15: {
                id5 write = (id5) value;
                return u;
            }
            case 3:
            case 17: {
                View it = (View) value;
                return u;
            }
            case 4: {
                e42 it = (e42) value;
                // Returns true for any argument once the cast has checked its type.
                return Boolean.TRUE;
            }
            case 5:
            case 8: {
                ViewKey viewKey = (ViewKey) value;
                return ViewKeys.convert(viewKey);
            }
            case 6:
                Element element = (Element) value;
                return element;
            case 7: {
                ac4 accessor = (ac4) value;
                xm1 scopeType = ae.a;
                // getClass() throws NullPointerException on a null accessor before any lookup
                // runs. The first k38.G result is discarded, and only the second, cast to Context,
                // supplies the resources.
                accessor.getClass();
                k38.G(accessor, scopeType);
                return ((Context) k38.G(accessor, ae.b)).getResources();
            }
            case 9: {
                id5 write = (id5) value;
                // Kinds 9 and 11 differ only in the key they write, ed5.y here and ed5.x below,
                // each paired with ej6.a.
                write.b(ed5.y, u);
                return u;
            }
            case 10:
            case 12: {
                long longValue = ((Long) value).longValue();
                return u;
            }
            case 11: {
                id5 write = (id5) value;
                write.b(ed5.x, u);
                return u;
            }
            case 13:
            case 16: {
                ae4 it = (ae4) value;
                return u;
            }
            case 14: {
                HostView request = (HostView) value;
                Handler handler = request.getHandler();
                PendingAction onComplete = request.pendingAction;
                // The pending action is wrapped in a PostedTask and run later through the view's
                // Handler, not inline.
                handler.post(new PostedTask((byte) 7, onComplete));
                return u;
            }
            case 18: {
                EasingCurve f = (EasingCurve) value;
                String v;
                switch (f) {
                    case EASE_IN:
                        v = "ease_in";
                        break;
                    case EASE_OUT:
                        v = "ease_out";
                        break;
                    case EASE_IN_OUT:
                        v = "ease_in_out";
                        break;
                    case LINEAR:
                        v = "linear";
                        break;
                    default:
                        // Assertions.fail() runs for an unlisted constant, and if it returns, the
                        // result is null.
                        Assertions.fail();
                        v = null;
                }
                return v;
            }
            case 19:
                Effect effect = (Effect) value;
                // Only IgnoredEffect instances, including subclasses, give false; every other
                // effect, and null, gives true.
                return Boolean.valueOf(!(effect instanceof IgnoredEffect));
            case 20: {
                List rawIds = (List) value;
                List destination = new ArrayList();
                Iterator iterator = rawIds.iterator();

                while (iterator.hasNext()) {
                    String rawId = (String) iterator.next();
                    Object id;
                    Object failureOrNull;
                    // Any Throwable from parsing is caught and wrapped in o05, which the next step
                    // turns into null, so that id is skipped.
                    try {
                        EntitlementId.Companion.getClass();
                        id = EntitlementIds.parse(rawId);
                    } catch (Throwable error) {
                        id = new o05(error);
                    }

                    failureOrNull = id instanceof o05 ? null : id;
                    EntitlementId entitlementId = (EntitlementId) (failureOrNull);
                    if (entitlementId != null) {
                        destination.add(entitlementId);
                    }
                }

                // Example: for ["a", "bad"], where "bad" fails to parse, the result holds only the
                // parsed a. If every id fails, or the input list is empty, the product list holds
                // only ConstantsHolder.defaultId.
                List ids = (List) (destination.isEmpty() ? Collections.singletonList(ConstantsHolder.defaultId) : destination);
                return new ProductList(ids);
            }
            case 21: {
                CharSequence fraction = (CharSequence) value;
                // Returns the character count, boxed as an Integer.
                return fraction.length();
            }
            case 22: {
                ModelState model = (ModelState) value;
                model.marked = true;
                return u;
            }
            case 23: {
                String itemId = (String) value;
                return new ItemRef(itemId);
            }
            case 24: {
                UpdateTarget addition = (UpdateTarget) value;
                UpdateTargets.invalidate(addition);
                return u;
            }
            case 25:
                ((UpdateTarget) value).refresh();
                return u;
            case 26: {
                ValueSink sink = (ValueSink) value;
                // The high 32 bits of the packed bounds go into sizeKey, so a packed value of
                // 0x0000006400000032 gives 100.
                sink.putInt(SinkKeys.sizeKey, (int) (sink.bounds().packed() >> 32));
                sink.putFloat(SinkKeys.offsetKey, 0.0F);
                return u;
            }
            case 27: {
                InsetsStyle controller = (InsetsStyle) value;
                String v;
                switch (controller) {
                    case Overlay:
                        v = "overlay";
                        break;
                    case EdgeToEdge:
                        v = "edge_to_edge";
                        break;
                    case Nested:
                        v = "nested";
                        break;
                    default:
                        Assertions.fail();
                        v = null;
                }
                // Follows the same pattern as kind 18: each listed constant maps to its lowercase
                // name, and any other constant reaches Assertions.fail().
                return v;
            }
            case 28: {
                TextLayoutLines textLayoutLines = (TextLayoutLines) value;
                return u;
            }
            default: {
                ((Long) value).longValue();
                return value;
            }
        }
    }
}
