/*
 * Wraps the DNS test's progress dialog: inflate builds layout_loading_dialog and passes it to
 * bind. bind finds the ProgressBar and the text view by id and throws, naming the id, if one is
 * missing. PingTask updates both on the main thread each time a server finishes.
 */
package l3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;

/** Holds the views of layout_loading_dialog, the DNS test's progress ("3/12"). */
public final class LoadingDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * PingTask sets its progress to the number of servers finished so far.
 */
@NonNull
public final ProgressBar progressBar;

/**
 * PingTask writes the finished and total server counts here.
 */
@NonNull
public final TextView tView;

public LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tView) {
this.rootView = rootView;
this.progressBar = progressBar;
this.tView = tView;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflated detached and added by hand, so bind always gets the dialog's own root.
View v = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:           {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LoadingDialogBinding((LinearLayout) rootView, progressBar, tView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
