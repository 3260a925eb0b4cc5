/*
 * Keeps the speed test screen's views as public final fields, each assigned once by the public
 * constructor so callers read them without lookups. Unlike the other bindings here it has no
 * inflate or bind, so it neither creates the layout nor checks that any id exists: whoever builds
 * it must pass every view, in the constructor's order. getRoot hands back the ConstraintLayout
 * given as rootView.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of fragment_speed that the speed test screen (SpeedFragment) reads; the fragment finds them. */
public final class SpeedFragmentBinding implements ViewBinding {
/**
 * Private; code outside reaches it only through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView animationDownload;

@NonNull
public final LottieAnimationView animationUpload;

@NonNull
public final LottieAnimationView animationView;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final CardView cardView;

@NonNull
public final CardView cardView2;

@NonNull
public final CardView cardview5;

@NonNull
public final LineChart chartDownload;

@NonNull
public final LineChart chartUpload;

@NonNull
public final TextView discription;

@NonNull
public final TextView download;

@NonNull
public final TextView jitter;

/**
 * Despite the name, this is an AutoCompleteTextView, a text field with a drop-down of suggestions,
 * not a list view.
 */
@NonNull
public final AutoCompleteTextView list;

@NonNull
public final LinearLayout mainView;

@NonNull
public final TextView networkType;

@NonNull
public final TextView packetLose;

@NonNull
public final TextView ping;

@NonNull
public final Button restart;

@NonNull
public final TextView serverLocation;

@NonNull
public final Button startButton;

@NonNull
public final TextInputLayout textInputLayout;

/**
 * textView through textView6 are six TextViews the binding gives no more specific name.
 */
@NonNull
public final TextView textView;

@NonNull
public final TextView textView2;

@NonNull
public final TextView textView3;

@NonNull
public final TextView textView4;

@NonNull
public final TextView textView5;

@NonNull
public final TextView textView6;

@NonNull
public final MaterialToolbar topAppBar;

@NonNull
public final TextView upload;

public SpeedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationDownload, @NonNull LottieAnimationView animationUpload, @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardview5, @NonNull LineChart chartDownload, @NonNull LineChart chartUpload, @NonNull TextView discription, @NonNull TextView download, @NonNull TextView jitter, @NonNull AutoCompleteTextView list, @NonNull LinearLayout mainView, @NonNull TextView networkType, @NonNull TextView packetLose, @NonNull TextView ping, @NonNull Button restart, @NonNull TextView serverLocation, @NonNull Button startButton, @NonNull TextInputLayout textInputLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull MaterialToolbar topAppBar, @NonNull TextView upload) {
this.rootView = rootView;
this.animationDownload = animationDownload;
this.animationUpload = animationUpload;
this.animationView = animationView;
this.appBarLayout = appBarLayout;
this.cardView = cardView;
this.cardView2 = cardView2;
this.cardview5 = cardview5;
this.chartDownload = chartDownload;
this.chartUpload = chartUpload;
this.discription = discription;
this.download = download;
this.jitter = jitter;
this.list = list;
this.mainView = mainView;
this.networkType = networkType;
this.packetLose = packetLose;
this.ping = ping;
this.restart = restart;
this.serverLocation = serverLocation;
this.startButton = startButton;
this.textInputLayout = textInputLayout;
this.textView = textView;
this.textView2 = textView2;
this.textView3 = textView3;
this.textView4 = textView4;
this.textView5 = textView5;
this.textView6 = textView6;
this.topAppBar = topAppBar;
this.upload = upload;
}

/**
 * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type, so callers
 * need no cast.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}
}
