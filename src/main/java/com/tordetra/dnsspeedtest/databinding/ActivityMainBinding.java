/*
 * Binds the views of the activity_main layout to typed, final fields: an app bar, a toolbar, a
 * swipe container, a list and a start button. The two inflate methods create the layout and pass
 * its root to bind. A view that is already inflated can go straight to bind. bind finds each
 * required child and builds the holder, or throws if any child is absent, so a holder never exists
 * with a null field.
 */
package com.tordetra.dnsspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

/**
 * This refers to the same object as rootView, because bind casts the root itself instead of
 * searching for it, so main and getRoot() return one instance.
 */
@NonNull
public final ConstraintLayout main;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final Button startButton;

@NonNull
public final SwipeRefreshLayout swipe;

@NonNull
public final MaterialToolbar toolbar;

private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
@NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView, @NonNull Button startButton,
@NonNull SwipeRefreshLayout swipe, @NonNull MaterialToolbar toolbar) {
this.rootView = rootView;
this.appBarLayout = appBarLayout;
this.main = main;
this.recyclerView = recyclerView;
this.startButton = startButton;
this.swipe = swipe;
this.toolbar = toolbar;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The layout is always inflated unattached, so the parent only supplies layout parameters.
// Attaching is then done by hand, which means bind always receives the layout's own root rather
// than the parent.
View v = inflater.inflate(R.layout.activity_main, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. For example, if the app bar is found but the RecyclerView is not, id equals
    // R.id.recyclerView on exit.
    missingId:           {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless an earlier missing app bar has already left the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, main, recyclerView,
              startButton, swipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
