/*
 * Runs SpeedTestFragment's download and upload against LocalNdt7Server on a faked Wi-Fi network.
 * It checks the values on screen and the history row the run stores. The end of the run is
 * detected by polling the app's database for a row with the server's location, idling the main
 * looper between polls for up to 30 seconds.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SpeedTestFragmentTest {

    @Test
    fun startRunsDownloadAndUploadAgainstTheLocalServerAndShowsTheResults() = LocalNdt7Server().use { server ->
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val cm = host.get().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val fragment = SpeedTestFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Pointing the tester at the local locate URL before Start keeps every request on
        // loopback.
        fragment.tester.locateUrl = server.locateUrl
        val screen = fragment.binding!!

        screen.startButton.performClick()
        assertEquals(View.VISIBLE, screen.mainView.visibility)
        val history = globals.model.database.openHelper.readableDatabase
        val end = System.nanoTime() + 30_000_000_000L
        // The row's appearance signals that the run finished; use closes the cursor on each poll.
        while (history.query("SELECT id FROM studentTbl WHERE Location = 'Loopback, ZZ'").use { it.count } == 0 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.download.text.toString(), screen.download.text.toString().toDouble() > 0)
        assertTrue(screen.upload.text.toString(), screen.upload.text.toString().toDouble() > 0)
        // The server reports the client as address and port; the screen must show only the
        // address.
        assertEquals("127.0.0.1", screen.client.text.toString())
        assertEquals("Loopback, ZZ", screen.serverLocation.text.toString())
        assertEquals("Wi-Fi", screen.networkType.text.toString())
        // Location keeps the raw country code ZZ here, and Connection holds the Wi-Fi label set up
        // above.
        history.query("SELECT Location, Connection FROM studentTbl WHERE Location = 'Loopback, ZZ'").use {
            assertTrue(it.moveToFirst())
            assertEquals("Loopback, ZZ / Wi-Fi", it.getString(0) + " / " + it.getString(1))
        }
    }
}
