/*
 * Binder stub that receives Blockstore callback transactions: it reads a Status and a payload from
 * the incoming Parcel and hands them, with the stored Callback2, to CallbackDispatcher. The
 * constructor picks the interface descriptor from the type byte, where 1 selects the
 * retrieve-bytes callback and any other value the store-bytes one. onTransact branches on the same
 * byte and then on the transaction code, and returns false for codes it does not handle so the
 * base class can treat them as unknown.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class BlockstoreCallbackStub extends ParcelStub {
    public final byte callbackType;
    public final Callback2 callback;

    public BlockstoreCallbackStub(Callback2 callback2, byte b) {
        // The descriptor is chosen inline because it must be passed to the super constructor
        // before any field of this object is set.
        super(b == 1 ? "com.google.android.gms.auth.blockstore.internal.IRetrieveBytesCallback" : "com.google.android.gms.auth.blockstore.internal.IStoreBytesCallback", (byte) 5);
        this.callbackType = b;
        this.callback = callback2;
    }

    @Override // unnamed.ParcelStub
    public final boolean onTransact(Parcel parcel, int i) {
        boolean handled = true;
        switch (this.callbackType) {
            // Type 0 handles only code 1, whose Parcel carries a Status followed by an int, read
            // in that order.
            case 0:
                if (i == 1) {
                    Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                    int readInt = parcel.readInt();
                    ParcelStub.checkNoExtraData(parcel);
                    CallbackDispatcher.dispatchStatus(status, readInt, this.callback);
                } else {
                    handled = false;
                }
                return handled;
            // Every type other than 0, including 1, lands here; code 2 reads a Status and then a
            // RetrieveBytesResponse, in that order, before dispatching both.
            default:
                if (i == 1) {
                    Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                    parcel.createByteArray();
                    ParcelStub.checkNoExtraData(parcel);
                    Assertions.failUnsupported();
                    handled = false;
                } else if (i == 2) {
                    Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                    RetrieveBytesResponse retrieveBytesResponse = (RetrieveBytesResponse) ParcelReader.readParcelable(parcel, RetrieveBytesResponse.CREATOR);
                    ParcelStub.checkNoExtraData(parcel);
                    CallbackDispatcher.dispatchStatus(status3, retrieveBytesResponse, this.callback);
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
