/*
 * Wraps the DNS test screen: inflate builds activity_dnstest and passes it to bind. bind looks up
 * nine child views by id in a fixed order and throws NullPointerException naming the first one
 * that is missing. getRoot returns the root cast to ConstraintLayout.
 */
package l3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordetra.dnsspeedtest.R;

/** Holds the views of activity_dnstest, the DNS test screen (DNSTestFragment). */
public final class DnsTestBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView animationView;

@NonNull
public final CardView cardview5;

@NonNull
public final RecyclerView recyclerView;

/**
 * Typed only as View, so the layout may use any view class for snackview.
 */
@NonNull
public final View snackview;

@NonNull
public final Button startButton;

@NonNull
public final SwipeRefreshLayout swipeContainer;

@NonNull
public final MaterialToolbar toolbar;

/**
 * Public, unlike the private constructors of the row bindings, so a caller can build one from
 * views it already holds, skipping bind's checks.
 */
public DnsTestBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
@NonNull CardView cardview5, @NonNull RecyclerView recyclerView, @NonNull View snackview,
@NonNull Button startButton, @NonNull SwipeRefreshLayout swipeContainer, @NonNull MaterialToolbar toolbar) {
this.rootView = rootView;
this.animationView = animationView;
this.cardview5 = cardview5;
this.recyclerView = recyclerView;
this.snackview = snackview;
this.startButton = startButton;
this.swipeContainer = swipeContainer;
this.toolbar = toolbar;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static DnsTestBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent, the root's layout_ attributes have no parent to make layout params from and are
// dropped.
return inflate(inflater, null, false);
}

@NonNull
public static DnsTestBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Always inflates detached, then adds v by hand if asked, so bind receives the screen's root
// rather than the parent that inflating with attach set to true would return. Passing
// attachToParent true with a null parent throws at addView.
View v = inflater.inflate(R.layout.activity_dnstest, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static DnsTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing view's id for the
    // message after the block.
    missingId:           {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardview5;
      CardView cardview5 = ViewBindings.findChildViewById(rootView, id);
      if (cardview5 == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snackview;
      View snackview = ViewBindings.findChildViewById(rootView, id);
      if (snackview == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here, after
      // every child was found.
      return new DnsTestBinding((ConstraintLayout) rootView, animationView, cardview5, recyclerView,
              snackview, startButton, swipeContainer, toolbar);
    }
    // getResourceName gives the missing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
