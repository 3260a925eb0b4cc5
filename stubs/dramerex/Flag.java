// Stand-in for an unidentified library type that DispatchFunction kind 8 takes and ignores (no caller in the first commit).
package dramerex;

public final class Flag {
}
