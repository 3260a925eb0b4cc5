package unnamed

import org.jetbrains.compose.resources.getString

// Library names ProviderBenchmark.kt uses.

object DateUtils {
    /** The current time (kotlin.time.Clock.System). */
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun now(): kotlin.time.Instant = kotlin.time.Clock.System.now()
}

/** The localized text of a string resource (Compose resources' getString). */
suspend fun resolveString(resource: Lazy<StringResource>): String = getString(resource.value)

/** A string of the app's shared Compose resources by key: the app's string factory entry for it. */
internal fun appString(key: String): Lazy<StringResource> = resourceOf(key)

/** The server a benchmark query goes to: the provider's primary DNS. */
val DnsProvider.address: String get() = primaryDns

/** The protocol a benchmark query uses: the provider's type ("UDP", "DOH", ...). */
val DnsProvider.endpoint: String get() = type
