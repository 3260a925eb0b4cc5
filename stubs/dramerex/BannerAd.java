package dramerex;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import unnamed.AdBase;
import unnamed.AdSizes;

/** Stand-in for the ads SDK's banner ad (the ads SDK is not rebuilt): its view is a placeholder, a grey box of the banner's size with the word "Ad". */
public final class BannerAd extends AdBase {
    public final String adUnitId;
    public final AdSizes size;

    public BannerAd(String adUnitId, AdSizes size) {
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public View getView(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(20f);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.LTGRAY);
        box.setCornerRadius(8 * density);
        view.setBackground(box);
        view.setMinimumWidth(Math.round(size.width * density));
        view.setMinimumHeight(Math.round(size.height * density));
        view.setContentDescription("Ad");
        return view;
    }

    public void destroy() {
    }
}
