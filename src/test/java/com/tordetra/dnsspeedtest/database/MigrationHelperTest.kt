package com.tordetra.dnsspeedtest.database

import androidx.lifecycle.viewModelScope
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper
import data.ServerDatabase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DnsViewModel
import unnamed.DnsViewModelFactory
import unnamed.ViewModelEffect

/**
 * The older version's server database (DNS_Serer_list, table Servers, as version B's DatabaseHelper
 * creates it) taken over into the Room provider table on the program's path: the main screen's
 * start-up effect (ViewModelEffect) over the view model the program's factory builds.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun oldDatabase(vararg servers: Triple<String, String, String>) {
        val helper = DatabaseHelper(app)
        for ((name, primary, secondary) in servers) helper.addServer(primary, secondary, name)
        helper.close()
    }

    private fun <T> withViewModel(block: suspend (DnsViewModel) -> T): T = runBlocking {
        val viewModel = DnsViewModelFactory().create(DnsViewModel::class.java)
        try { block(viewModel) } finally { viewModel.viewModelScope.cancel() }
    }

    private suspend fun startScreen(viewModel: DnsViewModel) = ViewModelEffect(viewModel, null, 5).invoke(viewModel.viewModelScope)

    @Test
    fun startUpReplacesTheProviderRowsWithTheOldServers() = withViewModel { vm ->
        vm.config.dao.insert(DnsProvider(name = "Room row", primaryDns = "127.0.0.9", type = "UDP"))
        oldDatabase(Triple("Local A", "127.0.0.1", "127.0.0.2"), Triple("Local B", "192.0.2.1", ""))

        startScreen(vm)

        val rows = vm.config.dao.getAllProvidersSync()
        assertEquals(listOf("Local A", "Local B"), rows.map { it.name })
        assertEquals(listOf("127.0.0.1" to "127.0.0.2", "192.0.2.1" to ""), rows.map { it.primaryDns to it.secondaryDns })
        // version B writes website "0" for a server the user added: no website
        assertEquals(listOf("", ""), rows.map { it.url })
        assertTrue(MigrationHelper(app).wasMigrationCompleted())
    }

    /** The DNS changer keeps its servers in the same file and writes no website (NULL): they come over too. */
    @Test
    fun serversWithoutAWebsiteAreMigratedToo() = withViewModel { vm ->
        val changerList = ServerDatabase(app)
        changerList.addServer(ServerDatabase.Entry("Changer", "127.0.0.1", "127.0.0.2", "0", 0))
        changerList.close()

        startScreen(vm)

        assertEquals(listOf("Changer" to ""), vm.config.dao.getAllProvidersSync().map { it.name to it.url })
    }

    @Test
    fun typeIsDetectedFromTheAddresses() = withViewModel { vm ->
        oldDatabase(
            Triple("Plain", "192.0.2.1", "192.0.2.2"),
            Triple("Https", "https://doh.example.test/dns-query", ""),
            Triple("Port 853", "192.0.2.3:853", ""),
            Triple("Host name", "resolver.example.test", ""))

        assertEquals(Result.success(4), vm.migrateLegacyServers())

        assertEquals(mapOf("Plain" to "UDP", "Https" to "DOH", "Port 853" to "DOT", "Host name" to "DOT"),
            vm.config.dao.getAllProvidersSync().associate { it.name to it.type })
    }

    @Test
    fun aSecondRunDoesNotMigrateAgain() = withViewModel { vm ->
        assertEquals(null, vm.migrateLegacyServers()) // no old database: nothing to do, no flag
        assertFalse(MigrationHelper(app).wasMigrationCompleted())

        oldDatabase(Triple("Local A", "127.0.0.1", ""))
        startScreen(vm)
        val first = vm.config.dao.getAllProvidersSync()
        assertEquals(listOf("Local A"), first.map { it.name })

        // the old file stays; a server added to it later and a row added in the app both stay as they are
        oldDatabase(Triple("Local B", "127.0.0.2", ""))
        vm.config.dao.insert(DnsProvider(name = "Added in the app", primaryDns = "127.0.0.3", type = "UDP"))
        startScreen(vm)
        assertEquals(Result.success(0), vm.migrateLegacyServers())
        assertEquals(listOf("Local A", "Added in the app"), vm.config.dao.getAllProvidersSync().map { it.name })
        assertEquals(first[0], vm.config.dao.getAllProvidersSync()[0])
    }
}
