package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tordetra.dnsspeedtest.ads.AdManager;
import com.tordetra.dnsspeedtest.database.DnsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.StringResource;

/**
 * The app's cases of the merged DispatchLambda (the rest of that file is library code): kind 1 builds the
 * main screen's banner view (target the AdManager, arg the banner) for the Context it is given; kind 8 opens
 * the link it is given (target the Context, arg the callback that shows a message), in a custom tab when some
 * app handles web links, else with a plain VIEW, else at a browser's store listing; kind 6 stores the `purchase`
 * flag (AppMultiLambda 24), then runs its follow-up; kinds 26 and 27 hand the list or provider they hold to the
 * callback when a switch changes.
 */
public final class AppDispatchLambda implements Function1 {
    public final byte $kind;
    public final Object target;
    public final Object arg;

    public AppDispatchLambda(Object obj, Object obj2, byte b) {
        this.$kind = b;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$kind) {
            case (byte) 1:
                AdManager adManager = (AdManager) this.target;
                AdBase adConfig = (AdBase) this.arg;
                Logger2.debug("Creating MREC BannerAd view container");
                // p1 must be a Context from which an Activity can be found.
                Activity activity = Layouter.findActivity((Context) p1);
                if (activity != null) {
                    View view = adManager.viewFor(adConfig, activity);
                    // A parent that is not a ViewGroup is left untouched.
                    ViewParent parent = view.getParent();
                    ViewGroup parentGroup = null;
                    if (parent instanceof ViewGroup) {
                        parentGroup = (ViewGroup) parent;
                    }
                    // A reused banner view must be detached before it is handed out again
                    if (parentGroup != null) {
                        parentGroup.removeView(view);
                    }
                    return view;
                }
                // Without an Activity no view is built, and the null return is reached only if
                // throwIllegalState returns.
                ComponentFactory.throwIllegalState("Activity not found for BannerAd");
                return null;
            case (byte) 6:
                PurchaseContext purchaseContext = (PurchaseContext) this.target;
                Function0 retry = (Function0) this.arg;
                // The event is sent before retry is invoked.
                purchaseContext.events.send(new AppMultiLambda((byte) 24));
                retry.invoke();
                return Unit.INSTANCE;
            case (byte) 8:
                Context context = (Context) this.target;
                Function1 fail = (Function1) this.arg;
                String link = (String) p1;
                // This fixed probe address only tests whether some app handles https VIEW intents,
                // not whether the link itself can be opened.
                Uri probeUri = Uri.parse("https://www.example.com");
                try {
                    // Custom tabs only when some app can handle web links at all
                    if (new Intent("android.intent.action.VIEW", probeUri).resolveActivity(context.getPackageManager()) != null) {
                        // The custom tab shows the page title, hides the URL bar on scroll and
                        // offers a share item.
                        // The custom tabs intent as androidx.browser's builder makes it: a VIEW intent
                        // with a (null) session, the share state on and no start options.
                        Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                        Bundle session = new Bundle();
                        session.putBinder("android.support.customtabs.extra.SESSION", null);
                        customTabsIntent.putExtras(session);
                        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                        customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                        customTabsIntent.setData(Uri.parse(link));
                        context.startActivity(customTabsIntent);
                    } else {
                        // With no app for web links, the Play Store is opened and fail is passed
                        // on.
                        StoreListing.openFirefoxListing(context, fail);
                    }
                } catch (ActivityNotFoundException e2) {
                    // If the custom tab cannot launch, a plain VIEW intent for the link is tried
                    // next, then the Play Store. Any error there also ends at the Play Store.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            StoreListing.openFirefoxListing(context, fail);
                        }
                    } catch (Exception e3) {
                        StoreListing.openFirefoxListing(context, fail);
                    }
                } catch (Exception e4) {
                    // Any other error from the first attempt skips all fallbacks and reports
                    // linkOpenError through fail.
                    fail.invoke(Messages.linkOpenError.getValue());
                }
                return Unit.INSTANCE;
            // Kinds 26 and 27: a switch's change hands its server list or its provider to the callback.
            case (byte) 26:
                Function1 completion2 = (Function1) this.target;
                ListPrefix listPreferences = (ListPrefix) this.arg;
                completion2.invoke(listPreferences);
                return Unit.INSTANCE;
            case (byte) 27:
                Function1 completion3 = (Function1) this.target;
                DnsProvider dnsProvider = (DnsProvider) this.arg;
                completion3.invoke(dnsProvider);
                return Unit.INSTANCE;
        }
        return null;
    }
}
