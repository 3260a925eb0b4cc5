package unnamed

/** A two-argument function (kotlin Function2) under the name the decompiled classes implement. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
