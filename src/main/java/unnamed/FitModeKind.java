/*
 * An enum with a single fit mode.
 */
package unnamed;

public enum FitModeKind {
    FIT
}
