/*
 * Binds the item_result layout for one list row. inflate always inflates the layout detached,
 * attaches it to the parent by hand when asked, and passes the root to bind. bind looks up each
 * required child by id and builds the binding only when every one is found. The views are then
 * held as public final fields beside the LinearLayout root.
 */
package com.tordetra.dnsspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views of item_result (one row of ResultAdapter) under a LinearLayout root. Every field
 * is non-null once bind returns, because bind throws rather than leave one empty.
 */
public final class ItemResultBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView error;

@NonNull
public final TextView info;

@NonNull
public final LineChart lineChart;

@NonNull
public final ConstraintLayout pingBackground;

@NonNull
public final TextView primarytext;

@NonNull
public final TextView secondarytext;

@NonNull
public final TextView textQueryTime;

@NonNull
public final TextView textServer;

private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
@NonNull TextView info, @NonNull LineChart lineChart, @NonNull ConstraintLayout pingBackground,
@NonNull TextView primarytext, @NonNull TextView secondarytext, @NonNull TextView textQueryTime,
@NonNull TextView textServer) {
this.rootView = rootView;
this.error = error;
this.info = info;
this.lineChart = lineChart;
this.pingBackground = pingBackground;
this.primarytext = primarytext;
this.secondarytext = secondarytext;
this.textQueryTime = textQueryTime;
this.textServer = textServer;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
// With a null parent, the root's layout_ attributes are not applied and the view stays detached.
return inflate(inflater, null, false);
}

@NonNull
public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflating with false keeps the returned view the layout's own root, which is what bind needs. If
// attachToParent is true, parent must not be null, or addView throws.
View v = inflater.inflate(R.layout.item_result, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ItemResultBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out to the single throw below. Only a complete set of views reaches
    // the return.
    missingId:           {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ping_background;
      ConstraintLayout pingBackground = ViewBindings.findChildViewById(rootView, id);
      if (pingBackground == null) {
        break missingId;
      }

      id = R.id.primarytext;
      TextView primarytext = ViewBindings.findChildViewById(rootView, id);
      if (primarytext == null) {
        break missingId;
      }

      id = R.id.secondarytext;
      TextView secondarytext = ViewBindings.findChildViewById(rootView, id);
      if (secondarytext == null) {
        break missingId;
      }

      id = R.id.textQueryTime;
      TextView textQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (textQueryTime == null) {
        break missingId;
      }

      id = R.id.textServer;
      TextView textServer = ViewBindings.findChildViewById(rootView, id);
      if (textServer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all the lookups have succeeded.
      return new ItemResultBinding((LinearLayout) rootView, error, info, lineChart, pingBackground,
              primarytext, secondarytext, textQueryTime, textServer);
    }
    // getResourceName turns the int id into its full resource name for the message. For example, a
    // row without textServer fails with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
