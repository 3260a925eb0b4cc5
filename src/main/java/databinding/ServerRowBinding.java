/*
 * Wraps one row of the server picker: inflate builds server_row and passes it to bind, which finds
 * the address and name TextViews by id and throws if either is absent. ChangeClickListener's
 * dialog uses inflate for new rows and bind for recycled ones.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordetra.dnsspeedtest.R;

/** Holds the views of server_row, one server of the DNS changer's server choice. */
public final class ServerRowBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView rowIp;

@NonNull
public final TextView rowName;

private ServerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rowIp, @NonNull TextView rowName) {
this.rootView = rootView;
this.rowIp = rowIp;
this.rowName = rowName;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static ServerRowBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ServerRowBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflates detached and adds the view by hand, so v is always the row itself; inflating with
// attach set to true would return the parent instead.
View v = inflater.inflate(R.layout.server_row, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ServerRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message built
    // below the block.
    missingId:           {
      id = R.id.row_ip;
      TextView rowIp = ViewBindings.findChildViewById(rootView, id);
      if (rowIp == null) {
        break missingId;
      }

      id = R.id.row_name;
      TextView rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      return new ServerRowBinding((LinearLayout) rootView, rowIp, rowName);
    }
    // getResourceName gives the id's full name in package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
