package unnamed;

/** The value that Globals holds. */
public final class GlobalValue {
}
