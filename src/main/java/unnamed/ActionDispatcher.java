/*
 * A single unary function whose behaviour depends on a byte kind fixed when it is built. invoke
 * switches on that kind, casts the argument to the type that branch expects, and then either
 * returns a computed value or does a side effect and returns UnitValue.INSTANCE. The branches
 * include registering factories on a ViewModelHolder, telling a TV device from a phone, finding a
 * view model store owner tag up the view tree, and turning a DnsProvider into a pipe-joined
 * string. Any kind without its own case, negatives included, falls to the default branch, which
 * expects a Wrapper.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.tordetra.dnsspeedtest.R;

import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.DatagramSendChannelBaseKt;
import io.ktor.network.sockets.SocketOptions;

import java.util.Arrays;

public final class ActionDispatcher implements UnaryFunction {
    /**
     * Chosen once at construction; every call to invoke takes the same branch.
     */
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * The ConfigOwner argument is ignored; this constructor always selects kind 23.
     */
    public ActionDispatcher(ConfigOwner configOwner) {
        this.kind = (byte)23;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        DelegateNode delegateNode = null;
        Object arg = null;
        // Returned by every branch that breaks out of the switch instead of returning its own
        // value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                // Kinds 0, 3, 4, 10, 19 and 26 only cast the argument, so a wrong type throws
                // ClassCastException; otherwise they return unit.
                PurchasesError purchasesError = (PurchasesError)obj;
                break;
            }
            case 1: {
                ViewModelHolder viewModelHolder = (ViewModelHolder)obj;
                // Kind 1 registers a store factory and a theme factory on the holder under their
                // keys.
                viewModelHolder.register(ViewModelKeys.storeKey, new ViewModelFactory(3, null));
                viewModelHolder.register(ThemeTokens.themeKey, new ThemeFactory(2, null, (byte)0));
                return unit;
            }
            case 2:
                ((DrawScope2)obj).draw();
                break;
            case 3:
            case 4:
            case 19:
            case 26: {
                EmptyEvent emptyEvent = (EmptyEvent)obj;
                break;
            }
            case 5:
                // Reads the Context from the message context and asks the package manager for the
                // leanback feature, which Android TV devices declare. The result is TvType.TV when
                // the feature is present and PhoneType.PHONE otherwise.
                return ((Context) LocalReader.read((MessageContext) obj, AndroidLocals.context)).getPackageManager()
                        .hasSystemFeature("android.software.leanback") ? TvType.TV : PhoneType.PHONE;
            case 6:
                return BuildersKt.a((SocketOptions) obj);
            case 7:
                ValueWriters.writeValue((ValueWriter) obj, 0);
                break;
            case 8:
                // Returns the character count, boxed as an Integer.
                return ((TextValue) obj).text.length();
            case 9: {
                byte opt = (byte) ((byte) obj);
                return String.format("", Arrays.copyOf(new Object[] {opt}, 1));
            }
            case 10: {
                ValueWriter valueWriter = (ValueWriter)obj;
                break;
            }
            case 11: {
                SessionState sessionState = (SessionState)obj;
                // Dereferences the session, so a null argument throws NullPointerException before
                // the state is touched.
                sessionState.getClass();
                sessionState.active = false;
                SessionUtils.close(sessionState);
                // The session is marked inactive before it is closed, and the caller always gets
                // false.
                return false;
            }
            // Kind 12 only dereferences the Long, so null throws NullPointerException; nothing
            // else happens.
            case 12:
                ((Long)obj).getClass();
                break;
            case 13: {
                AppliedNode appliedNode = (AppliedNode) obj;
                // delegateNode stays null unless the node is a DelegateNode, so other nodes never
                // trigger the warning.
                if (appliedNode instanceof DelegateNode) {
                    delegateNode = (DelegateNode) appliedNode;
                }
                if (delegateNode != null && delegateNode.isDeactivated) {
                    Diagnostics.warn("Apply is called on deactivated node " + appliedNode);
                }
                return unit;
            }
            case 14:
                // True for any vendor that is not a PerformanceClass.
                return !((ViewVendor)obj instanceof PerformanceClass);
            case 15: {
                View view = ((ViewRef) LocalReader.read((MessageContext) obj, ViewLocals.view)).view;
                // walk up the view tree until a view model store owner tag is found
                while (view != null) {
                    // The first view up the chain that carries the owner tag wins, and that tag is
                    // returned.
                    Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
                    if (tag != null) {
                        arg = tag;
                        break;
                    }
                    ViewParent parent = ViewUtils.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    // A parent that is not a View, null included, ends the walk; if no tag was
                    // found, arg stays null and null is returned.
                    view = null;
                }
                return arg;
            }
            case 16: {
                String str = (String) obj;
                // The string is ignored; the same Empty instance comes back for every input.
                return Empty.INSTANCE;
            }
            // Kind 17 only sets the ready flag and returns unit.
            case 17:
                ((ModelState)obj).ready = true;
                break;
            case 18:
                return String.format("", Arrays.copyOf(new Object[] {Integer.valueOf((int) ((byte) obj) & 0xFF)}, 1));
            case 20:
                return DatagramSendChannelBaseKt.b((Throwable) obj);
            case 21:
                return DatagramSendChannelBaseKt.a((Throwable) obj);
            case 22:
                // Kinds 22 and 25 do the same thing.
                ValueWriters.complete((ValueWriter) obj);
                break;
            case 23: {
                ConfigSource configSource = (ConfigSource)obj;
                // Each call clears the flag and appends one more BundleSlot, so repeated calls add
                // duplicate slots.
                configSource.field = false;
                BundleSlot bundleSlot = new BundleSlot(2, null);
                configSource.params.add(bundleSlot);
                break;
            }
            case 24: {
                DnsProvider dnsProvider = (DnsProvider) obj;
                // Joins name, url, ipv4 and ipv6 with "|". For example, the fields a, b, c, d give
                // "a|b|c|d".
                return ListUtils.join((Iterable) LayoutBuilder.asList(new String[] {
                        dnsProvider.name, dnsProvider.url, dnsProvider.ipv4, dnsProvider.ipv6}), "|", null, null, 0, null, 62);
            }
            case 25:
                ValueWriters.complete((ValueWriter) obj);
                break;
            case 27:
                // GREEDY maps to "greedy" and LAZY to "lazy"; any other value reaches
                // Assertions.fail.
                switch ((SearchMode) obj) {
                    case GREEDY:
                        arg = "greedy";
                        break;
                    case LAZY:
                        arg = "lazy";
                        break;
                    default:
                        Assertions.fail();
                        break;
                }
                return arg;
            case 28:
                return AppUtils.isSupportedAttribute(obj);
            default: {
                Wrapper wrapper = (Wrapper)obj;
                DispatchFunction dispatchFunction = new DispatchFunction((byte) 0);
                UnaryFunction delegate = wrapper.delegate;
                // The wrapper's current delegate is wrapped in a Mapper together with a new
                // DispatchFunction, so each call adds one more layer around the previous delegate.
                wrapper.delegate = new Mapper(delegate, dispatchFunction, (byte) 19);
                return unit;
            }
        }
        return unit;
    }
}
