/*
 * A single shared tracker holds three concurrent maps of activity, key and pending state; removing
 * an activity also drops its record's key entry.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ConcurrentHashMap;

public final class ActivityTracker {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public final ConcurrentHashMap activityStates = new ConcurrentHashMap();
    public final ConcurrentHashMap keyStates = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingStates = new ConcurrentHashMap();
    public boolean enabled = false;

    public final void removeActivity(Activity activity) {
        // A key entry is dropped only when the activity had a record.
        ActivityRecord state = (ActivityRecord) activityStates.remove(activity);
        if (state != null) {
            keyStates.remove(state.key);
        }
    }

}
