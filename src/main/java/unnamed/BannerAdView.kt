package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.tordetra.dnsspeedtest.ads.AdManager

/**
 * The banner's view for the main screen's "ad" slot, as the first commit builds its container
 * (DispatchLambda's BannerAdConfig case, in a file out of the build): AdManager.viewFor gives the view
 * cached for this banner and the context's Activity (or a new one), detached from an earlier parent.
 */
fun bannerAdView(adManager: AdManager, ad: AdBase, context: Context): View {
    Logger2.debug("Creating MREC BannerAd view container")
    var unwrapped: Context? = context
    while (unwrapped is ContextWrapper && unwrapped !is Activity) unwrapped = unwrapped.baseContext
    val activity = unwrapped as? Activity ?: throw IllegalStateException("Activity not found for BannerAd")
    val view = adManager.viewFor(ad, activity)
    (view.parent as? ViewGroup)?.removeView(view)
    return view
}
