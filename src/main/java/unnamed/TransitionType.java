/*
 * Enum of two transition kinds, FADE and SLIDE, with cached entries and a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionType {
    FADE,
    SLIDE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TransitionTypeCompanion Companion = new TransitionTypeCompanion();

    TransitionType() {}
}
