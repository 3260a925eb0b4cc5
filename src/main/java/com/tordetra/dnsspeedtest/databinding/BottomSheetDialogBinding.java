/*
 * Binds the bottom_sheet_dialog layout to typed fields for one server's details. These cover
 * server name, status and query-time text, primary and secondary address rows with copy buttons, a
 * secondary card, an error text, a line chart, and edit, delete, website and close buttons.
 * inflate creates the layout and passes its root to bind. bind resolves all sixteen children in a
 * fixed order and stops at the first absent one. A successful bind therefore gives a holder where
 * every field is usable without null checks.
 */
package com.tordetra.dnsspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;
import com.github.mikephil.charting.charts.LineChart;

public final class BottomSheetDialogBinding implements ViewBinding {
/**
 * This is the sheet's root, returned by getRoot(). bind sets it by casting the given view to
 * LinearLayout, not by searching its children.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView cardSecondary;

@NonNull
public final ImageButton close;

@NonNull
public final ImageButton copyPrimary;

@NonNull
public final ImageButton copySecondary;

@NonNull
public final Button delete;

@NonNull
public final Button edit;

@NonNull
public final TextView error;

/**
 * lineChart is typed as the charting library's LineChart. Its data and styling methods are
 * available directly, without a cast from View.
 */
@NonNull
public final LineChart lineChart;

@NonNull
public final LinearLayout primaryLayout;

@NonNull
public final TextView primaryPopup;

@NonNull
public final LinearLayout secondaryLayout;

@NonNull
public final TextView secondaryPopup;

@NonNull
public final TextView textQueryTime;

@NonNull
public final TextView textServer;

@NonNull
public final TextView textStatus;

@NonNull
public final Button website;

/**
 * The constructor is private, so only bind creates instances, after checking each argument for
 * null. Several parameters share a type, such as seven TextView and three Button parameters. Their
 * order must match the call in bind exactly, or views would be swapped without any compile error.
 */
private BottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSecondary,
@NonNull ImageButton close, @NonNull ImageButton copyPrimary, @NonNull ImageButton copySecondary,
@NonNull Button delete, @NonNull Button edit, @NonNull TextView error, @NonNull LineChart lineChart,
@NonNull LinearLayout primaryLayout, @NonNull TextView primaryPopup,
@NonNull LinearLayout secondaryLayout, @NonNull TextView secondaryPopup,
@NonNull TextView textQueryTime, @NonNull TextView textServer, @NonNull TextView textStatus,
@NonNull Button website) {
this.rootView = rootView;
this.cardSecondary = cardSecondary;
this.close = close;
this.copyPrimary = copyPrimary;
this.copySecondary = copySecondary;
this.delete = delete;
this.edit = edit;
this.error = error;
this.lineChart = lineChart;
this.primaryLayout = primaryLayout;
this.primaryPopup = primaryPopup;
this.secondaryLayout = secondaryLayout;
this.secondaryPopup = secondaryPopup;
this.textQueryTime = textQueryTime;
this.textServer = textServer;
this.textStatus = textStatus;
this.website = website;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflating unattached makes the returned view the layout's own root rather than the parent. That
// root is what bind casts and searches below. When attaching is requested, it happens by hand
// afterwards.
View v = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
// The parent must not be null when attachToParent is true, because addView is called on it
// directly.
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id set to the view that was not
    // found. The code after the block reads that id to build the message.
    missingId:           {
      // Lookups run from card_secondary to website and stop at the first miss. If both error and
      // website were absent, id would be R.id.error on exit, and only that view would be reported.
      id = R.id.card_secondary;
      CardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_primary;
      ImageButton copyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (copyPrimary == null) {
        break missingId;
      }

      id = R.id.copy_secondary;
      ImageButton copySecondary = ViewBindings.findChildViewById(rootView, id);
      if (copySecondary == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.primary_layout;
      LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.primary_popup;
      TextView primaryPopup = ViewBindings.findChildViewById(rootView, id);
      if (primaryPopup == null) {
        break missingId;
      }

      id = R.id.secondary_layout;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.secondary_popup;
      TextView secondaryPopup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPopup == null) {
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

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.website;
      Button website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeed. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new BottomSheetDialogBinding((LinearLayout) rootView, cardSecondary, close, copyPrimary,
              copySecondary, delete, edit, error, lineChart, primaryLayout, primaryPopup,
              secondaryLayout, secondaryPopup, textQueryTime, textServer, textStatus, website);
    }
    // getResourceName gives a package-qualified name such as
    // com.tordetra.dnsspeedtest:id/card_secondary, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate do not have to handle it. It fires
    // whenever the view tree lacks one of the sixteen required children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
