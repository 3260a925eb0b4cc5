package unnamed;

// A library singleton that ValueSupplier's kinds 15, 16 or 19 read (code the shrinker merged into the app's
// class). The decompiled code shows neither its library nor its members, so it is an opaque object here;
// nothing in the build asks ValueSupplier for these kinds.
/** The type of CoroutineScopes.defaultType (kinds 15 and 16 read it, then discard it). */
final class ScopeType {
}
