package unnamed;

import android.os.SystemClock;

import androidx.activity.result.ActivityResultCallback;

import com.tordetra.dnsspeedtest.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The launcher's result callback for the local-network permission request (MainActivity.resultLauncher,
 * launched by LifecycleCallback kind 17): every waiting caller gets the answer. A refusal that comes
 * back at once (the system showed no dialog) marks the request as pending, so the next request opens
 * the app's settings instead.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    /** An answer within this time of the launch came without a dialog. */
    static final long NO_DIALOG_MS = 500L;

    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        boolean granted = Boolean.TRUE.equals(result);
        if (!granted && SystemClock.elapsedRealtime() - activity.timestamp < NO_DIALOG_MS) {
            activity.localNetworkPending = true;
        }
        ArrayList waiting;
        synchronized (PermissionRequests.pending) {
            waiting = new ArrayList(PermissionRequests.pending);
            PermissionRequests.pending.clear();
        }
        for (Object callback : waiting) {
            ((Function1) callback).invoke(granted);
        }
    }
}
