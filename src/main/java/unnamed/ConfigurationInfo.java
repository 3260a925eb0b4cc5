/*
 * Record of an integer id, configuration entries and optional tags, written to a Parcel under
 * numbered field headers. The constructor indexes entries by their id in a TreeMap, and that map,
 * not the array, drives equals and toString. compareTo orders instances by id alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public final class ConfigurationInfo extends AbstractRecord implements Comparable {
    public final int id;
    public final ConfigEntry[] entries;
    public final String[] tags;
    public final TreeMap entriesByKey;
    public static final Parcelable.Creator<ConfigurationInfo> CREATOR = new ConfigurationCreator((byte) 4);

    public ConfigurationInfo(int id, ConfigEntry[] entries, String[] tags) {
        this.id = id;
        this.entries = entries;
        TreeMap entriesByKey = new TreeMap();
        // entries must be non-null; if two entries share an id, the later one replaces the earlier
        // in the map while the array keeps both.
        for (ConfigEntry entry : entries) {
            entriesByKey.put(entry.id, entry);
        }

        this.entriesByKey = entriesByKey;

        this.tags = tags;
        if (tags != null) {
            // The caller's array is sorted in place, so tag order given by the caller does not
            // affect equals.
            Arrays.sort(tags);
        }
    }

    @Override
    public final int compareTo(Object other) {
        int otherId = ((ConfigurationInfo) other).id;
        return id - otherId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof ConfigurationInfo && id == ((ConfigurationInfo)other).id && MapEquality.equals(entriesByKey, ((ConfigurationInfo)other).entriesByKey) && Arrays.equals(tags, ((ConfigurationInfo)other).tags)) {
            result = true;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(id);
        sb.append(", (");

        // Each value is followed by ", ", so id 7 with entries A and B and tags [x] prints
        // Configuration(7, (A, B, ), (x, )).
        for(Iterator iterator = entriesByKey.values().iterator(); iterator.hasNext(); sb.append(", ")) {
            ConfigEntry entry = (ConfigEntry)iterator.next();
            sb.append(entry);
        }

        sb.append("), (");
        if (tags != null) {
            for(int i = 0; i < tags.length; ++i) {
                sb.append(tags[i]);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }

        return sb.append("))").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = CommonHelpers.beginHeader(dest, 20293);
        CommonHelpers.writeHeaderShort(dest, 2, 4);
        dest.writeInt(id);
        CommonHelpers.writeParcelableArrayField(dest, 3, entries, flags);
        String[] tags = this.tags;
        // A null tags array writes no field 4 at all, rather than an empty one.
        if (tags != null) {
            int tagsHeader = CommonHelpers.beginHeader(dest, 4);
            dest.writeStringArray(tags);
            CommonHelpers.finishHeader(dest, tagsHeader);
        }

        // Closes the outer header opened first, after all fields, so fields 2 to 4 sit inside it.
        CommonHelpers.finishHeader(dest, beginHeader);
    }
}
