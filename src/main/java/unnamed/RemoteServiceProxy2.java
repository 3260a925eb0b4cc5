/*
 * Client-side Binder proxy that sends parcels to a remote object and hands back its reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy2(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The call is synchronous (flags 0). The request parcel is always recycled, so callers must
     * not touch it afterwards. On success the caller owns the reply and must recycle it;
     * readException rethrows any exception the remote side wrote.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
