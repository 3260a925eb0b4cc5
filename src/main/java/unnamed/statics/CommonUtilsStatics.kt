package unnamed.statics

import unnamed.CheckboxColorSpecs

// Statics the decompiled code calls on a shrinker's name that is also a type (a typealias of a
// library class without a companion): `nh0.a(...)`. Kotlin cannot declare a value with the
// typealias's name in its package, so the value lives here and the calling file imports it (an
// explicit import wins over the package's typealias in expression position only).

/** nh0 (material3 CheckboxColors) in expression position: the statics R8 moved out of it. */
val nh0: CheckboxColorSpecs get() = CheckboxColorSpecs.INSTANCE
