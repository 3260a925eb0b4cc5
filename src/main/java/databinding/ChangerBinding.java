/*
 * Binds the DNS changer layout. inflate always inflates activity_dnschanger detached, adds it to
 * the parent when asked, and hands the root to bind. bind looks up the required children by id in
 * a fixed order and stops at the first one not found, throwing with that id's resource name. view2
 * is looked up without that check, so it may stay null. The found views are stored as public final
 * fields beside the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordetra.dnsspeedtest.R;

/** Holds the views of activity_dnschanger, the DNS changer screen (ChangerFragment). view2 may be absent. */
public final class ChangerBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView animationView;

@NonNull
public final MaterialButton buttonChange;

@NonNull
public final TextInputEditText enterIpPrimary;

@NonNull
public final TextInputEditText enterIpSecondary;

@NonNull
public final TextInputLayout ipSecondaryLayout;

@NonNull
public final TextView name;

@NonNull
public final ImageButton startbutton;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final TextView type;

@NonNull
public final View view;

/**
 * Unlike every other view field, this one can be null, so callers must check it before use.
 */
@Nullable
public final View view2;

public ChangerBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
@NonNull MaterialButton buttonChange, @NonNull TextInputEditText enterIpPrimary,
@NonNull TextInputEditText enterIpSecondary, @NonNull TextInputLayout ipSecondaryLayout,
@NonNull TextView name, @NonNull ImageButton startbutton, @NonNull MaterialToolbar toolbar,
@NonNull TextView type, @NonNull View view, @Nullable View view2) {
this.rootView = rootView;
this.animationView = animationView;
this.buttonChange = buttonChange;
this.enterIpPrimary = enterIpPrimary;
this.enterIpSecondary = enterIpSecondary;
this.ipSecondaryLayout = ipSecondaryLayout;
this.name = name;
this.startbutton = startbutton;
this.toolbar = toolbar;
this.type = type;
this.view = view;
this.view2 = view2;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ChangerBinding inflate(@NonNull LayoutInflater inflater) {
// A null parent means the root's layout_ attributes are not applied and the view stays detached.
return inflate(inflater, null, false);
}

@NonNull
public static ChangerBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Attaching by hand after a detached inflate keeps v the layout's own root for bind. If
// attachToParent is true, parent must not be null, or addView throws.
View v = inflater.inflate(R.layout.activity_dnschanger, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ChangerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the throw after the block can name it.
    int id;
    missingId:           {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // appBarLayout is required like the others, and so is cardView3 below: a layout without
      // either fails to bind, even though neither is given to the constructor.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_change;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.enter_ip_primary;
      TextInputEditText enterIpPrimary = ViewBindings.findChildViewById(rootView, id);
      if (enterIpPrimary == null) {
        break missingId;
      }

      id = R.id.enter_ip_secondary;
      TextInputEditText enterIpSecondary = ViewBindings.findChildViewById(rootView, id);
      if (enterIpSecondary == null) {
        break missingId;
      }

      id = R.id.ip_secondary_layout;
      TextInputLayout ipSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipSecondaryLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startbutton;
      ImageButton startbutton = ViewBindings.findChildViewById(rootView, id);
      if (startbutton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // view2 skips both the null check and the id tracking, so when it is absent bind still
      // succeeds and the field is null.
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      // The root must be a ConstraintLayout. Any other root throws ClassCastException here, after
      // all the lookups have passed.
      return new ChangerBinding((ConstraintLayout) rootView, animationView, buttonChange, enterIpPrimary,
              enterIpSecondary, ipSecondaryLayout, name, startbutton, toolbar, type, view, view2);
    }
    // This point is reached only through a break. The message carries the full resource name of
    // the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
