// Stand-in for a library lock object the shrinker merged into AppUtils (library not identified; nothing reads it).
package unnamed;

public final class SharedLockHolder {
}
