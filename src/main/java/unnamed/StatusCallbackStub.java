/*
 * Binder stub for the IStatusCallback interface. Transaction code 1 reads a Status, finishes the
 * parcel, and passes it with the stored success flag and callback to StatusDispatcher.deliver.
 * Other codes return false, marking them as not handled here.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BaseBinderStub {
    public final Boolean success;
    public final Callback2 callback;

    public StatusCallbackStub(final Boolean success, final Callback2 callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte)1);
        this.success = success;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n == 1) {
            final Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
            ParcelReader.finishRead(parcel);
            StatusDispatcher.deliver(status, this.success, this.callback);
            return true;
        }
        return false;
    }
}
