/*
 * Collects the speed test screen's views as public final fields under a ConstraintLayout root, for
 * code that reads and updates them. The constructor only stores what it is given: nothing here
 * inflates the layout or checks that a view belongs to it. getRoot returns the root that was
 * passed in.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of activity_speedtest that the speed test screen (SpeedTestFragment) reads; the fragment finds them. */
public final class ActivitySpeedtestBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView animationDownload;

@NonNull
public final LottieAnimationView animationUpload;

@NonNull
public final LottieAnimationView animationView;

@NonNull
public final LineChart chartDownload;

@NonNull
public final LineChart chartUpload;

@NonNull
public final TextView client;

@NonNull
public final TextView discription;

@NonNull
public final TextView download;

@NonNull
public final LinearLayout loading;

@NonNull
public final ScrollView mainView;

@NonNull
public final TextView networkType;

@NonNull
public final TextView ping;

@NonNull
public final MaterialButton restart;

@NonNull
public final TextView serverLocation;

/**
 * Typed as a plain Button, unlike restart, so callers get only Button's API on it without a cast.
 */
@NonNull
public final Button startButton;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final TextView upload;

/**
 * Seven parameters are TextViews, three LottieAnimationViews and two LineCharts, so swapped
 * arguments of the same type compile. The caller's order must match this list.
 */
public ActivitySpeedtestBinding(@NonNull ConstraintLayout rootView,
@NonNull LottieAnimationView animationDownload, @NonNull LottieAnimationView animationUpload,
@NonNull LottieAnimationView animationView, @NonNull LineChart chartDownload, @NonNull LineChart chartUpload,
@NonNull TextView client, @NonNull TextView discription, @NonNull TextView download,
@NonNull LinearLayout loading, @NonNull ScrollView mainView, @NonNull TextView networkType,
@NonNull TextView ping, @NonNull MaterialButton restart, @NonNull TextView serverLocation,
@NonNull Button startButton, @NonNull MaterialToolbar toolbar, @NonNull TextView upload) {
this.rootView = rootView;
this.animationDownload = animationDownload;
this.animationUpload = animationUpload;
this.animationView = animationView;
this.chartDownload = chartDownload;
this.chartUpload = chartUpload;
this.client = client;
this.discription = discription;
this.download = download;
this.loading = loading;
this.mainView = mainView;
this.networkType = networkType;
this.ping = ping;
this.restart = restart;
this.serverLocation = serverLocation;
this.startButton = startButton;
this.toolbar = toolbar;
this.upload = upload;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}
}
