package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The older screens' helper under three names (util, helpers and b9 ViewUtils): view lookup for the
 * hand-written bindings, and the app's Firebase remote config.
 */
public final class ViewUtils {
    private ViewUtils() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The remote config whose "server_list" holds the servers that seed the changer's database. */
    public static FirebaseRemoteConfig instance() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** The same remote config under the name DNSTestFragment (b9.ViewUtils) calls. */
    public static FirebaseRemoteConfig remoteConfig() {
        return instance();
    }
}
