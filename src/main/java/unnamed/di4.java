package unnamed;

/**
 * The shrinker's name for datastore-preferences' PreferencesSerializer$WhenMappings, the ValueCase
 * switch table (a synthetic class that source cannot name, so its table is read once).
 */
public final class di4 {
    private di4() {}

    public static final int[] $EnumSwitchMapping$0 = table();

    private static int[] table() {
        try {
            return (int[]) Class.forName("androidx.datastore.preferences.core.PreferencesSerializer$WhenMappings")
                    .getField("$EnumSwitchMapping$0")
                    .get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
