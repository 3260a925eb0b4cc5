/*
 * Turns an Android service binding into a typed callback. Once the service is bound, the raw
 * binder becomes an al2 interface and is passed, with the component name, to the subclass hook.
 * setApplicationContext must be called before the binding completes; otherwise onServiceConnected
 * throws instead of calling the hook.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    /**
     * Called when the service is connected.
     */
    public abstract void onCustomTabsServiceConnected(TypedHolder session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (mApplicationContext != null) {
            int stubMarker = zk2.a;
            al2 serviceInterface;
            // A null binder yields a null interface, which is still passed on to the hook.
            if (service == null) {
                serviceInterface = null;
            } else {
                // A binder in the same process may return its own al2 object, which is used
                // directly; in every other case a yk2 proxy wraps the binder.
                IInterface local = service.queryLocalInterface(al2.dp);
                if (local != null && local instanceof al2) {
                    serviceInterface = (al2) local;
                } else {
                    yk2 proxy = new yk2();
                    proxy.a = service;
                    serviceInterface = proxy;
                }
            }

            onCustomTabsServiceConnected(new TypedHolder(serviceInterface, name, (byte) 7));
        } else {
            ComponentFactory.throwIllegalState("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
    }

    public final void setApplicationContext(Context applicationContext) {
        this.mApplicationContext = applicationContext;
    }
}
