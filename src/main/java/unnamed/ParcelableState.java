/*
 * Parcelable record of a named, conditional property with its origin, app info, timestamps, active
 * flag, and three event parcels. Instances come from a copy constructor or from a full field
 * constructor. writeToParcel lays the fields out as numbered entries inside a header that
 * CommonHelpers opens and later closes. The static CREATOR, made by ParcelCreator, is the
 * Parcelable hook for reading instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte) 11);

    public String name;

    public String origin;

    public AppInfo appInfo;

    public long creationTime;

    public boolean active;

    public String triggerEvent;

    public final EventParcel triggerSettings;

    public long lastActivated;

    public EventParcel expiryEvent;

    public final long timeToLive;

    public final EventParcel expirySettings;

    /**
     * The copy is shallow. Strings, appInfo, and the EventParcel fields are shared with the
     * source, not duplicated. cy7.u is applied to the source before any field is read.
     */
    public ParcelableState(ParcelableState conditionalUserProperty) {
        cy7.u(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.appInfo = conditionalUserProperty.appInfo;
        this.creationTime = conditionalUserProperty.creationTime;
        this.active = conditionalUserProperty.active;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggerSettings = conditionalUserProperty.triggerSettings;
        this.lastActivated = conditionalUserProperty.lastActivated;
        this.expiryEvent = conditionalUserProperty.expiryEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expirySettings = conditionalUserProperty.expirySettings;
    }

    public ParcelableState(
            String name,
            String origin,
            AppInfo appInfo,
            long creationTime,
            boolean active,
            String triggerEvent,
            EventParcel triggerSettings,
            long lastActivated,
            EventParcel expiryEvent,
            long timeToLive,
            EventParcel expirySettings) {
        this.name = name;
        this.origin = origin;
        this.appInfo = appInfo;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEvent = triggerEvent;
        this.triggerSettings = triggerSettings;
        this.lastActivated = lastActivated;
        this.expiryEvent = expiryEvent;
        this.timeToLive = timeToLive;
        this.expirySettings = expirySettings;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position i is handed to finishHeader at the end, so the header can be
        // closed around everything written in between. finishHeader must stay the last write.
        int i = CommonHelpers.beginHeader(dest, 20293);

        // Field ids 2 through 12 label each value in the parcel. Changing or reusing an id changes
        // the written layout.
        CommonHelpers.writeStringField(dest, 2, this.name);
        CommonHelpers.writeStringField(dest, 3, this.origin);
        CommonHelpers.writeParcelableField(dest, 4, this.appInfo, flags);
        long j = this.creationTime;
        // Fixed-size values get a short header carrying the field id and byte length: 8 for a
        // long, and 4 for the boolean, which is written as an int.
        CommonHelpers.writeHeaderShort(dest, 5, 8);
        dest.writeLong(j);
        boolean z = this.active;
        CommonHelpers.writeHeaderShort(dest, 6, 4);
        // active is stored as 1 or 0, not as a single byte.
        dest.writeInt(z ? 1 : 0);
        CommonHelpers.writeStringField(dest, 7, this.triggerEvent);
        CommonHelpers.writeParcelableField(dest, 8, this.triggerSettings, flags);
        long j2 = this.lastActivated;
        CommonHelpers.writeHeaderShort(dest, 9, 8);
        dest.writeLong(j2);
        CommonHelpers.writeParcelableField(dest, 10, this.expiryEvent, flags);
        long j3 = this.timeToLive;
        CommonHelpers.writeHeaderShort(dest, 11, 8);
        dest.writeLong(j3);
        CommonHelpers.writeParcelableField(dest, 12, this.expirySettings, flags);

        CommonHelpers.finishHeader(dest, i);
    }
}
