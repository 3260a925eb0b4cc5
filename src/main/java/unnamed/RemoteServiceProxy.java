/*
 * Base for Binder client proxies that send parcels carrying this proxy's interface descriptor to a
 * remote binder. A caller obtains a parcel from obtainRequestParcel or obtainInterfaceParcel,
 * writes its arguments, then passes it with a transaction code to one of the transact methods,
 * each of which recycles the request parcel. Two-way calls read any exception the remote side
 * wrote and either return the reply for the caller to read and recycle, or recycle it themselves.
 * One-way calls send without a reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {

    /**
     * Binder that receives every transaction; asBinder also returns it.
     */
    public final IBinder remote;
    /**
     * Selects a branch in obtainRequestParcel and transactWithSwitch; each branch there does the
     * same work.
     */
    public final byte transactionKind;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor, byte transactionKind) {
        this.transactionKind = transactionKind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Every branch obtains a fresh parcel and writes the descriptor as its interface token before
     * the caller adds arguments.
     */
    public final Parcel obtainRequestParcel() {
        switch (transactionKind) {
            case 2:
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                return data;
            case 3:
                Parcel build = Parcel.obtain();
                build.writeInterfaceToken(descriptor);
                return build;
            default:
                Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(descriptor);
                return data2;
        }
    }

    public final Parcel obtainInterfaceParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Synchronous call with flags 0; readException rethrows any exception the remote side wrote
     * into the reply. On a RuntimeException the reply is recycled before rethrowing; on success
     * the caller owns the reply and must recycle it.
     */
    public final Parcel transactWithReply(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Same sequence as transactWithReply.
     */
    public final Parcel transactReply(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Synchronous call whose reply is only checked for a remote exception and then recycled
     * together with the request.
     */
    public final void transactNoReply(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Same sequence as transactWithReply.
     */
    public final Parcel transactForResult(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Both transactionKind branches make the same synchronous call; any throwable, RemoteException
     * included, leaves through sneakyThrow, so nothing checked is declared.
     */
    public final void transactWithSwitch(Parcel data, int method) {
        try {
            switch (transactionKind) {
                case 4: {
                    Parcel reply = Parcel.obtain();
                    try {
                        remote.transact(method, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    Parcel reply2 = Parcel.obtain();
                    try {
                        remote.transact(method, data, reply2, 0);
                        reply2.readException();
                    } finally {
                        data.recycle();
                        reply2.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * One-way call with flag 1 (FLAG_ONEWAY): transact does not wait for the remote side, so no
     * reply parcel is passed.
     */
    public final void transactOneway(Parcel data, int method) {
        try {
            try {
                remote.transact(method, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same sequence as transactWithReply.
     */
    public final Parcel transactWithReplyChecked(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * One-way call that always uses transaction code 2.
     */
    public final void transactOnewayNoData(Parcel data) {
        try {
            try {
                remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same as transactOneway.
     */
    public final void transactOnewayChecked(Parcel data, int method) {
        try {
            try {
                remote.transact(method, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Like transactWithReply, but any throwable is rethrown unchecked through sneakyThrow.
     */
    public final Parcel transactWithReplyWrapped(Parcel data, int method) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(method, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (transactionKind) {
            default:
                return remote;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
