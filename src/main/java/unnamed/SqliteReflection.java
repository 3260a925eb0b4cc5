package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The reflected SQLiteDatabase.getThreadSession method, looked up once (LazyValueFactory kind 26; null when absent). */
public final class SqliteReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new LazyValueFactory((byte) 26));

    private SqliteReflection() {}
}
