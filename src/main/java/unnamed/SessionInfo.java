/*
 * Mutable holder grouping session data, a UUID and a set of session IDs.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class SessionInfo {
    public SessionData data;
    public UUID uuid;
    public HashSet sessionIds;
}
