package l9

import timber.log.Timber

/** The shrinker's name for the log calls of RemoteConfigManager; the decompiled calls carry no message text, only their arguments. */
object j {
    fun i(vararg args: Any?) = Timber.i(args.joinToString(" "))

    fun k(vararg args: Any?) = Timber.w(args.joinToString(" "))

    fun l(vararg args: Any?) = Timber.e(args.joinToString(" "))

    fun q(vararg args: Any?) = Timber.d(args.joinToString(" "))
}
