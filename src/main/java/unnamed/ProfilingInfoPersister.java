/*
 * A Consumer that takes an integer type code for a session and decides whether profiling counts as
 * active. It then encodes that flag with the code and the enabled flag and writes the result to
 * the session's "profiling-manager-info" file. When forced is set, the result is active whatever
 * the code. Otherwise it is active only for code 7, and only when the profiling directory holds a
 * file accepted by the filter and predicate. Write failures are logged, not thrown.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.Consumer;

public final class ProfilingInfoPersister implements Consumer {
    public final SessionManager sessionManager;
    public final boolean forced;
    public final File filesDir;
    public final String sessionId;
    public final boolean enabled;

    public ProfilingInfoPersister(SessionManager sessionManager, boolean forced, File filesDir, String sessionId, boolean enabled) {
        this.sessionManager = sessionManager;
        this.forced = forced;
        this.filesDir = filesDir;
        this.sessionId = sessionId;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object value) {
        Integer num = (Integer) value;
        ListenerHelper listenerHelperForSession = sessionManager.holder.storage;
        boolean z2 = forced;
        String sessionId = this.sessionId;
        boolean z;
        if (!z2) {
            int intValue = num;
            z = false;
            if (intValue == 7) {
                // The reference time is the start-time file's modification time; File.lastModified
                // returns 0 when that file does not exist.
                long lastModified = listenerHelperForSession.file(sessionId, "start-time").lastModified();
                File profilingDir = new File(filesDir, "profiling");
                boolean anyMatch;
                if (profilingDir.exists() && profilingDir.isDirectory()) {
                    File[] listFiles = profilingDir.listFiles(new ProfilingFileFilter((byte) 5));
                    // listFiles returns null when the directory cannot be read, so a null list and
                    // an empty list both leave profiling inactive.
                    if (listFiles != null && listFiles.length != 0) {
                        // Active only if a profiling file was written after the session started
                        anyMatch = Arrays.stream(listFiles).anyMatch(new ModifiedAfterPredicate((byte) 2, lastModified));
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        anyMatch = false;
                    }
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    anyMatch = false;
                }
                if (anyMatch) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        ProfilingInfoBuilder builder = new ProfilingInfoBuilder();
        builder.type = num;
        builder.flags = (byte) (builder.flags | 1);
        builder.enabled = enabled;
        builder.active = z;

        builder.flags = (byte) (builder.flags | 2);
        builder.flags = (byte) (builder.flags | 4);

        ProfilingInfo info = builder.build();
        ProfilingInfoWrapper wrapper = new ProfilingInfoWrapper(info);

        // An IOException while writing is logged with the session id and then dropped, so accept
        // does not throw for it.
        try {
            String encoded = ProfilingInfoJson.encoder.encode(wrapper);
            ProfilingInfoStore.write(listenerHelperForSession.file(sessionId, "profiling-manager-info"), encoded);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
        }
    }
}
