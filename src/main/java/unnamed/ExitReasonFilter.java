/*
 * Sorts ApplicationExitInfo records by kind: 0 matches ANR exits, 1 matches out-of-memory style
 * kills, and any other kind matches memory-limiter swap kills.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate
{

    public final byte kind;

    public ExitReasonFilter(final byte kind) {
        this.kind = kind;
    }

    public final boolean test(final Object obj) {
        switch (this.kind) {
            case 0 -> {
                return ((ApplicationExitInfo) obj).getReason() == ApplicationExitInfo.REASON_ANR;
            }
            case 1 -> {
                // Matches a low-memory exit whose description mentions "OOM", or any exit by
                // signal whose status equals SIGKILL.
                return (((ApplicationExitInfo) obj).getReason() == ApplicationExitInfo.REASON_LOW_MEMORY && ((ApplicationExitInfo) obj).getDescription() != null && ((ApplicationExitInfo) obj).getDescription().contains("OOM")) || (((ApplicationExitInfo) obj).getReason() == ApplicationExitInfo.REASON_SIGNALED && ((ApplicationExitInfo) obj).getStatus() == OsConstants.SIGKILL);
            }
        }
        // A null description never matches, because it is checked before contains.
        return ((ApplicationExitInfo) obj).getReason() == ApplicationExitInfo.REASON_OTHER && ((ApplicationExitInfo) obj).getDescription() != null && ((ApplicationExitInfo) obj).getDescription().contains("MemoryLimiter:AnonSwap");
    }
}
