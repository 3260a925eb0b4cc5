/*
 * Converts between enum constants and protocol values through two maps, forward from enum to value
 * and reverse from value to enum, logging a warning and returning null when a key has no entry.
 * The no-arg constructor uses synchronized weak-keyed maps, while createDefault hands back a
 * builder holding plain HashMaps. notifyListeners copies both maps under their locks and then
 * walks the copies, acting on entries whose Boolean value is true, or on all entries when asked.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EnumConverter {
    public final Map forwardMap;
    public final Map reverseMap;

    public EnumConverter() {
        // WeakHashMap holds keys weakly, so an entry can vanish once its key is no longer strongly
        // reachable elsewhere.
        this.forwardMap = Collections.synchronizedMap(new WeakHashMap());
        this.reverseMap = Collections.synchronizedMap(new WeakHashMap());
    }

    public EnumConverter(Map forwardMap, Map reverseMap) {

        this.forwardMap = forwardMap;
        this.reverseMap = reverseMap;
    }

    public static ConverterBuilder createDefault() {
        ConverterBuilder converterBuilder = new ConverterBuilder((byte) 12, false);
        // Unlike the no-arg constructor, these maps are neither synchronized nor weak-keyed.
        converterBuilder.forwardMap = new HashMap();
        converterBuilder.reverseMap = new HashMap();
        return converterBuilder;
    }

    public final Object toProtoValue(Enum objectEnum) {
        // A missing key and a key mapped to null look the same here: both log and return null.
        Object protoEnum = this.forwardMap.get(objectEnum);
        if (protoEnum != null) {
            return protoEnum;
        } else {
            NetLog.warn(objectEnum, "Unable to convert proto enum: ");
            return null;
        }
    }

    public final Enum fromProtoValue(Object protoEnum) {
        Enum objectEnum = (Enum) this.reverseMap.get(protoEnum);
        if (objectEnum != null) {
            return objectEnum;
        } else {
            NetLog.warn(protoEnum, "Unable to convert object enum: ");
            return null;
        }
    }

    public final void notifyListeners(boolean notifyForAllValues, Status event) {
        HashMap forwardCopy;
        // For maps from the no-arg constructor, synchronizedMap locks on the map itself, so this
        // blocks writers only during the copy; the loops then run without any lock held.
        synchronized (forwardMap) {
            forwardCopy = new HashMap(forwardMap);
        }

        HashMap reverseCopy;
        synchronized (reverseMap) {
            reverseCopy = new HashMap(reverseMap);
        }

        for (Map.Entry entry : (Set<Map.Entry>) forwardCopy.entrySet()) {
            if (notifyForAllValues || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                Assertions.unreachable();
                return;
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) reverseCopy.entrySet()) {
            if (notifyForAllValues || ((Boolean) entry.getValue()).booleanValue()) {
                ((Callback2) entry.getKey()).onStatus(new StatusEvent(event));
            }
        }
    }
}
