package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.tordetra.dnsspeedtest.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app's cases of the merged TaskRunner (the rest of that file is library code): kind 17, the launcher's
 * local-network permission check (SDK 37 and later), with the MainActivity and the Function1 that takes
 * the answer as operands.
 */
public final class AppTaskRunner implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public AppTaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                final MainActivity activity = (MainActivity) this.first;
                final Function1 callback = (Function1) this.second;
                // The local network permission is checked only from API level 37. A nonzero result
                // from checkSelfPermission means it is not granted. Below that level, or once it
                // is granted, the callback receives true immediately.
                if (Build.VERSION.SDK_INT >= 37 && activity.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                    // When localNetworkPending is set, the app's settings screen is opened instead
                    // of asking again, and the caller is told false.
                    if (activity.localNetworkPending) {
                        final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                        callback.invoke(Boolean.FALSE);
                    }
                    else {
                        final ArrayList pending = PermissionRequests.pending;
                        pending.add(callback);
                        // only the first waiting caller launches the permission request
                        if (pending.size() == 1) {
                            // elapsedRealtime is monotonic, so the stored launch time is
                            // unaffected by wall-clock changes.
                            activity.timestamp = SystemClock.elapsedRealtime();
                            activity.resultLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK", null);
                        }
                    }
                }
                else {
                    callback.invoke(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
