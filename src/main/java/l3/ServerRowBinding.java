/*
 * Wraps one row of the DNS test list: inflate builds dnstest_row and passes it to bind. bind finds
 * the address, name and ping TextViews by id and throws, naming the id, if any is absent.
 * ServerListAdapter imports this class; the same simple name in package databinding is a different
 * binding for the server picker's rows, so imports decide which one a caller gets.
 */
package l3;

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

/** Holds the views of dnstest_row, one server of the DNS test's list with its result. */
public final class ServerRowBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView serverIp;

@NonNull
public final TextView serverName;

/**
 * ServerListAdapter puts the ping text, the failure text or nothing here.
 */
@NonNull
public final TextView serverPing;

/**
 * Private, so bind is the only way to build one and every instance has passed its id checks.
 */
private ServerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView serverIp, @NonNull TextView serverName,
@NonNull TextView serverPing) {
this.rootView = rootView;
this.serverIp = serverIp;
this.serverName = serverName;
this.serverPing = serverPing;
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
// Inflated detached, then added by hand if asked, so bind always receives the row itself.
View v = inflater.inflate(R.layout.dnstest_row, parent, false);
if (attachToParent) {
parent.addView(v);
}
return bind(v);
}

@NonNull
public static ServerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId:           {
      id = R.id.server_ip;
      TextView serverIp = ViewBindings.findChildViewById(rootView, id);
      if (serverIp == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_ping;
      TextView serverPing = ViewBindings.findChildViewById(rootView, id);
      if (serverPing == null) {
        break missingId;
      }

      return new ServerRowBinding((LinearLayout) rootView, serverIp, serverName, serverPing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
