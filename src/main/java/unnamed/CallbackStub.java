/*
 * Receives binder transactions for a callback and routes them to a CallbackService. onTransact
 * checks the interface token on codes 1 through 0xffffff, and answers the descriptor query and
 * code 0xffffff itself. Code 1 passes a string to the handler's onMessage, and code 2 passes a uid
 * and a package name to service.handleRequest. Both calls first run service.verifyCaller, then
 * clear the binder calling identity for the call and restore it afterwards.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class CallbackStub extends Binder implements RemoteCallback {

    public final CallbackService service;
    public final CallbackHandler callback;

    public CallbackStub(CallbackService service, CallbackHandler callback) {
        this.service = service;
        // attachInterface registers the descriptor, so queryLocalInterface in the same process
        // returns this object instead of a proxy.
        this.attachInterface(this, RemoteCallback.DESCRIPTOR);
        this.callback = callback;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String interfaceToken;

        interfaceToken = RemoteCallback.DESCRIPTOR;
        // INTERFACE_TRANSACTION lies outside this range, so descriptor queries are answered
        // without reading a token; a mismatched token makes enforceInterface throw before any
        // dispatch.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(interfaceToken);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(interfaceToken);
            return true;
        } else if (code == 0xffffff) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else {
            CallbackHandler callback = this.callback;
            CallbackService service = this.service;

            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                if (code != IBinder.FIRST_CALL_TRANSACTION + 1) {
                    return super.onTransact(code, data, reply, flags);
                }

                int uid = data.readInt();
                String packageName = data.readString();
                Objects.requireNonNull(packageName);
                // verifyCaller runs before clearCallingIdentity, so a Binder.getCallingUid check
                // inside it still sees the remote caller.
                service.verifyCaller(callback);
                long token = Binder.clearCallingIdentity();

                try {
                    service.handleRequest(callback, uid, packageName);
                } finally {
                    // Restored in finally, so a throwing handler does not leave this thread with
                    // the cleared identity.
                    Binder.restoreCallingIdentity(token);
                }
            } else {
                String reason = data.readString();
                Objects.requireNonNull(reason);
                service.verifyCaller(callback);
                long token = Binder.clearCallingIdentity();

                try {
                    callback.onMessage(reason);
                } finally {
                    Binder.restoreCallingIdentity(token);
                }
            }

            return true;
        }
    }
}
