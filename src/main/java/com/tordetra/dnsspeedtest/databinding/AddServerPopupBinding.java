/*
 * Binds the add-server popup layout to typed fields: a name field, primary and secondary IP
 * fields, and OK and cancel buttons. inflate creates the layout and passes its root to bind, which
 * looks up each of the five children in order. bind either returns a holder whose fields are all
 * non-null, or throws naming the first view it could not find.
 */
package com.tordetra.dnsspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AddServerPopupBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button cancel;

@NonNull
public final TextInputEditText enterIpPrimary;

@NonNull
public final TextInputEditText enterIpSecondary;

@NonNull
public final TextInputEditText enterName;

@NonNull
public final Button ok;

private AddServerPopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
@NonNull TextInputEditText enterIpPrimary, @NonNull TextInputEditText enterIpSecondary,
@NonNull TextInputEditText enterName, @NonNull Button ok) {
this.rootView = rootView;
this.cancel = cancel;
this.enterIpPrimary = enterIpPrimary;
this.enterIpSecondary = enterIpSecondary;
this.enterName = enterName;
this.ok = ok;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static AddServerPopupBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static AddServerPopupBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The layout is inflated unattached, so the parent only supplies layout parameters. The root, not
// the parent, reaches bind, which casts it to LinearLayout.
View v = inflater.inflate(R.layout.add_server_popup, parent, false);
// A true attachToParent needs a non-null parent, because addView is called on it directly.
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static AddServerPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. If cancel is found but the primary IP field is not, the message names
    // enter_ip_primary.
    missingId:           {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter_ip_primary;
    com.google.android.material.textfield.TextInputEditText enterIpPrimary = ViewBindings.findChildViewById(rootView, id);
      if (enterIpPrimary == null) {
        break missingId;
      }

      id = R.id.enter_ip_secondary;
    com.google.android.material.textfield.TextInputEditText enterIpSecondary = ViewBindings.findChildViewById(rootView, id);
      if (enterIpSecondary == null) {
        break missingId;
      }

      id = R.id.enter_name;
    com.google.android.material.textfield.TextInputEditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // once all five lookups have succeeded.
      return new AddServerPopupBinding((LinearLayout) rootView, cancel, enterIpPrimary,
              enterIpSecondary, enterName, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
