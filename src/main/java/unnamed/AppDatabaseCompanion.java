package unnamed;

/** AppDatabase's companion; it holds nothing that the code calls. */
public final class AppDatabaseCompanion {
}
