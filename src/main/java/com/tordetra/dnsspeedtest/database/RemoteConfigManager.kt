/*
 * Wraps Firebase Remote Config to supply a list of DNS providers and several ad settings.
 * initialize() applies a one-hour minimum fetch interval and in-app defaults under a 3-second
 * timeout, registers a real-time update listener, and runs a first fetch. fetchDnsProviders()
 * initializes on first use, fetches and activates, and then decodes the "dns_providers" JSON; on
 * an empty value, a timeout or any exception it returns the built-in list instead. The ad getters
 * read activated values synchronously. isInitialized gates refreshConfig(), and it becomes true
 * after the first initialize() attempt whether or not that attempt succeeded.
 */
package com.tordetra.dnsspeedtest.database

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig
import l9.j
import kotlin.time.Duration.Companion.seconds

class RemoteConfigManager {
    /**
     * Lazy, so getInstance() is not called until a method first touches remoteConfig.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    
    @Volatile
    private var isInitialized = false
    
    /**
     * Wall-clock milliseconds, written by the listener callback and by refreshConfig() only after
     * an activation succeeds.
     */
    @Volatile
    private var lastFetchTime = 0L
    
    /**
     * The same instance encodes the default list and decodes the remote list, so both use
     * identical settings. ignoreUnknownKeys lets the remote JSON carry extra fields, and
     * encodeDefaults writes default-valued properties into the encoded defaults.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        serializersModule = providerConfigModule
    }
    
    /**
     * Serves both as the encoded default for "dns_providers" and as the list returned on every
     * fallback path. Each entry passes eleven positional strings, and empty strings fill slots
     * that have no value.
     */
    private fun getDefaultProviders(): List<DnsProviderConfig> = listOf(
        DnsProviderConfig(
            "Google", "8.8.8.8", "UDP", "8.8.4.4",
            "https://developers.google.com/speed/public-dns/docs/using",
            "", "", "", "", "", ""
        ),
        DnsProviderConfig(
            "Cloudflare", "1.1.1.1", "UDP", "1.0.0.1",
            "https://developers.cloudflare.com/1.1.1.1/",
            "", "", "1.0.0.3", "1.1.1.3", "1.0.0.2", "1.1.1.2"
        ),
        DnsProviderConfig(
            "AdGuard", "94.140.14.140", "UDP", "94.140.14.141",
            "https://adguard-dns.io/kb/general/dns-providers/",
            "94.140.15.15", "94.140.14.14", "94.140.15.16", "94.140.14.15", "", ""
        ),
        DnsProviderConfig(
            "Control D", "76.76.2.0", "UDP", "76.76.10.0",
            "https://docs.controld.com/docs/free-dns",
            "76.76.10.2", "76.76.2.2", "76.76.10.4", "76.76.2.4", "76.76.10.1", "76.76.2.1"
        ),
        DnsProviderConfig(
            "Dns4EU", "86.54.11.100", "UDP", "86.54.11.200",
            "https://www.joindns4.eu/for-public",
            "86.54.11.213", "86.54.11.13", "86.54.11.211", "86.54.11.11", "86.54.11.201", "86.54.11.1"
        ),
        DnsProviderConfig(
            "CleanBrowsing", "185.228.168.9", "UDP", "185.228.169.9",
            "https://cleanbrowsing.org/filters",
            "", "", "185.228.169.168", "185.228.168.168", "", ""
        ),
        DnsProviderConfig(
            "Quad9", "9.9.9.9", "UDP", "149.112.112.112",
            "https://quad9.net/service/service-addresses-and-features/",
            "", "", "", "", "", ""
        ),
        DnsProviderConfig(
            "SafeDNS", "195.46.39.39", "UDP", "195.46.39.40",
            "https://www.safedns.com/",
            "", "", "", "", "", ""
        ),
        DnsProviderConfig(
            "Cisco Umbrella", "208.67.222.222", "UDP", "208.67.220.220",
            "https://umbrella.cisco.com/",
            "", "", "208.67.220.123", "208.67.222.123", "", ""
        ),
        DnsProviderConfig(
            "NordDNS", "103.86.96.100", "UDP", "103.86.99.100",
            "https://support.nordvpn.com/hc/en-us/articles/19587726859793",
            "", "", "", "", "", ""
        ),
        DnsProviderConfig(
            "Vercara UltraDNS", "64.6.64.6", "UDP", "64.6.65.6",
            "https://vercara.digicert.com/ultra-dns-public",
            "", "", "156.154.71.3", "156.154.70.3", "156.154.71.2", "156.154.70.2"
        ),
        DnsProviderConfig(
            "Surfshark", "194.169.169.169", "UDP", "",
            "https://dns.surfsharkdns.com/",
            "", "", "", "", "", ""
        ),
        DnsProviderConfig(
            "Gcore", "95.85.95.85", "UDP", "2.56.220.2",
            "https://gcore.com/public-dns",
            "", "", "", "", "", ""
        )
    )
    
    /**
     * Encoding the same list keeps the stored default identical to the fallback that
     * fetchDnsProviders() returns on error.
     */
    private fun getDefaultProvidersJson(): String {
        return json.encodeToString(getDefaultProviders())
    }
    
    /**
     * Called only from the success path of initialize(), which runs its body at most once, so the
     * listener is added at most once.
     */
    private fun setupRealtimeConfigListener() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                // Real-time update error
                j.l()
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Real-time update received
                j.i()

                // Activate the updated config
                remoteConfig.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        lastFetchTime = System.currentTimeMillis()
                        j.i()
                    } else {
                        j.k()
                    }
                }
            }
        })
        
        // Real-time listener set up
        j.i()
    }
    
    suspend fun initialize() {
        if (isInitialized) {
            return // Already initialized, no need to do it again
        }

        try {
            // A timeout throws TimeoutCancellationException, which the catch below also handles.
            // If the timeout fires before setDefaultsAsync finishes, keys without remote values
            // read as Firebase static values, such as an empty string, 0 or false.
            withTimeout(3.seconds) { // Wait max of 3 seconds
                val configSettings = remoteConfigSettings {
                    // A fetch within an hour of the last successful fetch is served from the
                    // cache.
                    minimumFetchIntervalInSeconds = 3600 // 1 hour cache
                }

                remoteConfig.setConfigSettingsAsync(configSettings).await()

                // Set default values
                val defaults = mapOf(
                    "dns_providers" to getDefaultProvidersJson(),
                    "HIGH_FLOOR_NATIVE_AD_UNIT" to "YOUR_HIGH_FLOOR_NATIVE_AD_UNIT_ID",
                    "MEDIUM_FLOOR_NATIVE_AD_UNIT" to "YOUR_MEDIUM_FLOOR_NATIVE_AD_UNIT_ID",
                    "NO_FLOOR_NATIVE_AD_UNIT" to "YOUR_NO_FLOOR_NATIVE_AD_UNIT_ID",
                    "HIGH_FLOOR_BANNER_AD_UNIT" to "YOUR_HIGH_FLOOR_BANNER_AD_UNIT_ID",
                    "MEDIUM_FLOOR_BANNER_AD_UNIT" to "YOUR_MEDIUM_FLOOR_BANNER_AD_UNIT_ID",
                    "NO_FLOOR_BANNER_AD_UNIT" to "YOUR_NO_FLOOR_BANNER_AD_UNIT_ID",
                    "showads" to true,
                    "ad_refresh_interval_seconds" to 60L // 60 seconds default
                )

                remoteConfig.setDefaultsAsync(defaults).await()
            }

            // Must be set before refreshConfig() runs, because that method returns at once while
            // the flag is false.
            isInitialized = true // Set initialized flag immediately
            j.i()

            // Set up real-time listener after successful initialization
            setupRealtimeConfigListener()

            // refreshConfig() catches its own exceptions, so the catch below mainly covers the
            // timeout and failures from the settings and defaults tasks.
            refreshConfig() // This will do the initial fetch

        } catch (e: Exception) {
            j.l()
            // If timeout occurs, continue without remote config (will use defaults)
        }

        // Set initialized flag regardless of success/failure to prevent future attempts
        isInitialized = true
    }
    
    /**
     * Fetches and activates within 3 seconds and swallows every exception, so values keep whatever
     * was last activated or set as defaults.
     */
    suspend fun refreshConfig() {
        // Return immediately if not initialized
        if (!isInitialized) {
            j.q()
            return
        }

        try {
            // Use timeout to wait max of 3 seconds for fetch and activate
            withTimeout(3.seconds) {
                // Use fetchAndActivate which is async and awaits completion
                val updated: Boolean = remoteConfig.fetchAndActivate().await()
                
                if (updated) {
                    lastFetchTime = System.currentTimeMillis()
                    j.i()
                } else {
                    // Already up to date
                    j.i()
                }
            }
        } catch (e: Exception) {
            j.l()
            // If timeout occurs, continue without throwing (will keep existing/default values)
        }
    }
    
    /**
     * Every path returns Result.success, so callers never receive a failure and get either the
     * decoded list or the built-in one.
     */
    suspend fun fetchDnsProviders(): Result<List<DnsProviderConfig>> {
        // Ensure initialization is attempted (non-blocking after first attempt)
        try {
            if (!isInitialized) {
                initialize() // This has timeout protection - waits max of 3 seconds
            }
        } catch (e: Exception) {
            j.l()
            // Continue with defaults if initialization fails
            return Result.success(getDefaultProviders())
        }

        // Fetches again even right after initialize() has fetched; within the one-hour interval
        // the request is answered from the cache.
        try {
            // Use timeout to wait max of 3 seconds for fetchAndActivate
            val updated: Boolean = withTimeout(3.seconds) {
                // Use fetchAndActivate which returns true if values were updated
                remoteConfig.fetchAndActivate().await()
            }

            if (updated) {
                j.i()
            } else {
                // Already up to date
                j.i()
            }

            // A static source means the key has neither a default nor a remote value; asString()
            // then yields an empty string, which the branch below handles.
            val value = remoteConfig.getValue("dns_providers")
            val providersJson = value.asString()

            // Log where the value came from
            when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> j.i()
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> j.i()
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> j.i()
            }

            // Malformed JSON makes decodeFromString throw, and the catch returns the built-in list
            // rather than a partial result.
            if (providersJson.isNotEmpty()) {
                val list = json.decodeFromString<List<DnsProviderConfig>>(providersJson)
                j.i(list.size)
                return Result.success(list)
            } else {
                j.q()
                return Result.success(getDefaultProviders())
            }
        } catch (e: Exception) {
            j.l()
            // If timeout occurs, return default providers
            return Result.success(getDefaultProviders())
        }
    }

    /**
     * The ad getters return the activated or default value. ifBlank also replaces a remote value
     * that is empty or only whitespace, for example "  ".
     */
    fun getHighFloorNativeAdUnitId(): String {
        return remoteConfig.getString("HIGH_FLOOR_NATIVE_AD_UNIT")
            .ifBlank { "YOUR_HIGH_FLOOR_NATIVE_AD_UNIT_ID" } // Fallback to default
    }

    fun getMediumFloorNativeAdUnitId(): String {
        return remoteConfig.getString("MEDIUM_FLOOR_NATIVE_AD_UNIT")
            .ifBlank { "YOUR_MEDIUM_FLOOR_NATIVE_AD_UNIT_ID" } // Fallback to default
    }

    fun getNoFloorNativeAdUnitId(): String {
        return remoteConfig.getString("NO_FLOOR_NATIVE_AD_UNIT")
            .ifBlank { "YOUR_NO_FLOOR_NATIVE_AD_UNIT_ID" } // Fallback to default
    }

    fun getHighFloorBannerAdUnitId(): String {
        return remoteConfig.getString("HIGH_FLOOR_BANNER_AD_UNIT")
            .ifBlank { "YOUR_HIGH_FLOOR_BANNER_AD_UNIT_ID" } // Fallback to default
    }

    fun getMediumFloorBannerAdUnitId(): String {
        return remoteConfig.getString("MEDIUM_FLOOR_BANNER_AD_UNIT")
            .ifBlank { "YOUR_MEDIUM_FLOOR_BANNER_AD_UNIT_ID" } // Fallback to default
    }

    fun getNoFloorBannerAdUnitId(): String {
        return remoteConfig.getString("NO_FLOOR_BANNER_AD_UNIT")
            .ifBlank { "YOUR_NO_FLOOR_BANNER_AD_UNIT_ID" } // Fallback to default
    }

    /**
     * A negative value falls back to 60; for example, -5 yields 60, while 0 passes through as 0.
     */
    fun getAdRefreshIntervalSeconds(): Long {
        // Default: 60 seconds for negative values
        val interval = remoteConfig.getLong("ad_refresh_interval_seconds")
        return if (interval >= 0) interval else 60L
    }

    /**
     * The in-app default is true. If defaults were never set and no remote value exists, the
     * static boolean false is returned and ads are off.
     */
    fun shouldShowAds(): Boolean {
        return remoteConfig.getBoolean("showads")
    }
}
