/*
 * Relays Android service connection callbacks to the owning ConnectionManager by posting a task
 * for each event instead of acting inside the callback. A connect posts a BindingTask that carries
 * the binder. Disconnection, binding death and null binding each post a ConnectionTask that
 * differs only in its byte tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ConnectionManager owner;

    public ServiceConnectionListener(ConnectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Level 4 is Log.INFO, so the message string is only built when INFO logging is enabled
        // for the ServiceConnMgrImpl tag.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onServiceConnected: ".concat(String.valueOf(name));
        }

        this.owner.post(new BindingTask(this, service, (byte) 14));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onServiceDisconnected: ".concat(String.valueOf(name));
        }

        this.owner.post(new ConnectionTask(this, (byte) 1));
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onBindingDied: ".concat(String.valueOf(name));
        }

        this.owner.post(new ConnectionTask(this, (byte) 2));
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        // Android calls this when the service's onBind returns null, so there is no binder to pass
        // on.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            "onNullBinding: ".concat(String.valueOf(name));
        }

        this.owner.post(new ConnectionTask(this, (byte) 0));
    }
}
