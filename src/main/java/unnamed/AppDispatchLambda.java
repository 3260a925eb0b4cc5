package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tordetra.dnsspeedtest.ads.AdManager;

import kotlin.jvm.functions.Function1;

/**
 * The app's cases of the merged DispatchLambda (the rest of that file is library code): kind 1 builds the
 * main screen's banner view (target the AdManager, arg the banner) for the Context it is given.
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
        }
        return null;
    }
}
