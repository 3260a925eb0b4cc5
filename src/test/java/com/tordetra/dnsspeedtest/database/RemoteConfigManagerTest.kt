/*
 * Checks RemoteConfigManager and the provider loader without any network. Each test runs behind a
 * JVM-wide ProxySelector that records every requested URI, and the selector is swapped back
 * afterwards. Provider lists and app settings must come from the defaults set at initialization,
 * and a stored value that fails to decode must give way to the thirteen built-in providers. The
 * loader's tests write those providers into an in-memory Room database.
 */
package com.tordetra.dnsspeedtest.database

import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ListPrefix
import unnamed.ProviderLoader
import unnamed.ProviderScope
import unnamed.ProviderStore
import unnamed.RemoteConfigSource

/**
 * Remote Config under the app's FirebaseApp (DnsApplication, values of res/values/firebase.xml: no
 * project). Every HTTP connection is recorded and sent to a closed local port, so nothing leaves
 * the machine.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    /**
     * Names of the built-in providers in the order fetchDnsProviders is expected to return them;
     * index 1 is Cloudflare.
     */
    private val builtIn = listOf("Google", "Cloudflare", "AdGuard", "Control D", "Dns4EU", "CleanBrowsing", "Quad9",
        "SafeDNS", "Cisco Umbrella", "NordDNS", "Vercara UltraDNS", "Surfshark", "Gcore")
    /**
     * Synchronized because select can be called from whichever thread opens a connection.
     */
    private val requested: MutableList<URI> = Collections.synchronizedList(mutableListOf())
    /**
     * Holds the selector in place before each test so that restore can put it back.
     */
    private var previousSelector: ProxySelector? = null

    @Before
    fun recordConnections() {
        previousSelector = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                requested += uri
                return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            }
            // Failures are left to the caller; nothing is retried here.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun restore() = ProxySelector.setDefault(previousSelector)

    /** Remote Config's own hosts: firebaseremoteconfig, firebaseremoteconfigrealtime, firebaseinstallations. */
    private fun remoteConfigRequests() = requested.filter { "remoteconfig" in it.host || "installations" in it.host }

    /**
     * One fetch plus one refresh must finish within 3000 ms and send no request to Remote Config's
     * hosts. Every value checked, including the ad settings, comes from the defaults.
     */
    @Test
    fun builtInProvidersAndAppDefaultsComeWithinTheTimeoutsWithoutAFetch() = runBlocking {
        val manager = RemoteConfigManager()
        val start = System.nanoTime()
        val providers = manager.fetchDnsProviders() // initializes on first use
        manager.refreshConfig()
        val elapsedMs = (System.nanoTime() - start) / 1_000_000

        assertEquals(builtIn, providers.getOrThrow().map { it.name })
        // Checks one field of one entry, Cloudflare's malware-blocking address, to show the
        // built-in entries carry more than names.
        assertEquals("1.1.1.2", providers.getOrThrow()[1].primaryMalwareDns)
        assertTrue("took $elapsedMs ms", elapsedMs < 3000)
        // the defaults initialize sets are what is served: nothing was fetched
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, FirebaseRemoteConfig.getInstance().getValue("dns_providers").source)
        assertTrue(manager.shouldShowAds())
        assertEquals(60L, manager.getAdRefreshIntervalSeconds())
        assertEquals("YOUR_NO_FLOOR_BANNER_AD_UNIT_ID", manager.getNoFloorBannerAdUnitId())
        assertEquals(emptyList<URI>(), remoteConfigRequests())
    }

    /**
     * initialize runs first, so the default set here replaces the one that initialize installed.
     * An entry with only a name does not decode, and the built-in list is returned instead.
     */
    @Test
    fun aValueThatDoesNotDecodeFallsBackToTheBuiltInList() = runBlocking {
        val manager = RemoteConfigManager()
        manager.initialize()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("dns_providers" to "[{\"name\":\"only a name\"}]")).await()

        assertEquals(builtIn, manager.fetchDnsProviders().getOrThrow().map { it.name })
        assertEquals(emptyList<URI>(), remoteConfigRequests())
    }

    /**
     * Builds the loader from a Remote Config source, a provider scope and a server-list store that
     * share one in-memory database.
     */
    @Test
    fun providerLoaderInstallsAllOrOneTypeWithTheListsKeepFlags() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val source = RemoteConfigSource(RemoteConfigManager(), db.serverListDao(), db.dnsProviderDao())
        val loader = ProviderLoader(source, ProviderScope(db.dnsProviderDao()), ProviderStore(db.serverListDao()))
        // With the flag false, every provider loaded into list 1 is stored disabled, as the check
        // after the load shows.
        db.serverListDao().insert(ListPrefix(1, "UDP", false)) // the UDP list: its providers load switched off

        // A load of all types (null) installs all thirteen built-in providers and reports that
        // count.
        assertEquals(Result.success(13), loader.load(null))
        val rows = db.dnsProviderDao().getAllProvidersSync()
        assertEquals(builtIn, rows.map { it.name })
        assertTrue(rows.all { it.listId == 1 && !it.enabled })

        // by type id: DoH (2) has no built-in provider, so nothing is replaced
        assertTrue(loader.load(setOf(2)).isFailure)
        // The failed typed load leaves the earlier rows exactly as they were.
        assertEquals(rows, db.dnsProviderDao().getAllProvidersSync())
        db.close()
    }
}
