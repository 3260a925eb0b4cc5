/*
 * Reads a Bundle from a Parcel in which an int presence marker precedes the payload.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableUtils {
    public static final int FLAG_NULL = 0;

    static {
        ParcelableUtils.class.getClassLoader();
    }

    public static Parcelable readBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero marker means null was written and nothing more is read; any other value means a
        // Bundle follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
