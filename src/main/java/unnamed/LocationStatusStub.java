/*
 * Receives Binder calls for the Google Play services location status callback interface and passes
 * each decoded Status and Location, with the wrapped callback, to StatusDispatch.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusStub extends BinderCallbackStub {

    public final Callback2 callback;

    public LocationStatusStub(Callback2 callback2) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", (byte) 7);
        this.callback = callback2;
    }

    @Override // unnamed.BinderCallbackStub
    public final boolean dispatchTransaction(Parcel parcel, int code) {
        // Any code other than 1 returns false without reading the parcel.
        if (code != 1) {
            return false;
        }
        // Status is read before Location, which must match the order the sender wrote them;
        // finishReading runs before delivery.
        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
        Location location = (Location) ParcelReader.readTyped(parcel, Location.CREATOR);
        ParcelReader.finishReading(parcel);
        StatusDispatch.deliver(status, location, this.callback);
        return true;
    }
}
