/*
 * A single-value enum with a companion and a serializer that is created lazily on first access,
 * shared afterwards, and returned by getSerializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenMode {
    FULL_SCREEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ScreenModeCompanion Companion = new ScreenModeCompanion();
    private static final Lazy cachedSerializer = CursorUtils.lazy(2, new LazyValueFactory((byte) 9));

    public static final Lazy getSerializer() {
        return cachedSerializer;
    }
}
