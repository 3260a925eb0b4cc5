package f7

import timber.log.Timber

/** The shrinker's name for the log calls of ConsentManager; the decompiled calls carry no message text, only their arguments. */
object j {
    fun m(vararg args: Any?) = Timber.i(args.joinToString(" "))

    fun q(vararg args: Any?) = Timber.e(args.joinToString(" "))

    fun r(vararg args: Any?) = Timber.e(args.joinToString(" "))

    fun y(vararg args: Any?) = Timber.w(args.joinToString(" "))
}
