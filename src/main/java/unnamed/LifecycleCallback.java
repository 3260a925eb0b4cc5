package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.tordetra.dnsspeedtest.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged callback class switched on its kind. Kind 17 (target: the MainActivity) is the callback that
 * MainActivity registers in ApplicationLifecycleObserver: invoked with a Function1 that takes the
 * answer, it makes sure the local-network permission (SDK 37 and later) is granted before the caller
 * goes on, asking for it through the activity's resultLauncher (the answer arrives in ResultCallback).
 */
public final class LifecycleCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final Object target;

    public LifecycleCallback(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object callback) {
        if (kind != 17) {
            throw new IllegalStateException("LifecycleCallback kind " + kind);
        }
        final MainActivity activity = (MainActivity) target;
        final Function1 answer = (Function1) callback;
        activity.runOnUiThread(() -> {
            // Below SDK 37, or once granted, the caller is told true at once.
            if (Build.VERSION.SDK_INT >= 37 && activity.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                if (activity.localNetworkPending) {
                    // Asking again would show nothing: the app's settings screen opens instead.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    answer.invoke(Boolean.FALSE);
                } else {
                    boolean first;
                    synchronized (PermissionRequests.pending) {
                        PermissionRequests.pending.add(answer);
                        first = PermissionRequests.pending.size() == 1;
                    }
                    // Only the first waiting caller launches the request.
                    if (first) {
                        activity.timestamp = SystemClock.elapsedRealtime();
                        activity.resultLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK", null);
                    }
                }
            } else {
                answer.invoke(Boolean.TRUE);
            }
        });
        return Unit.INSTANCE;
    }
}
