package androidx.lifecycle

/** The shrinker's name for androidx.lifecycle.LifecycleOwner. */
typealias w_2 = LifecycleOwner
