/*
 * Runs SpeedFragment's ndt7 test end to end against LocalNdt7Server, once directly and once after
 * the host activity is stopped and restarted. The shared routine fakes a Wi-Fi network, points the
 * fragment at the local locate URL and clicks Start. It then pumps the main looper until Start is
 * enabled again and checks the values shown.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SpeedFragmentTest {

    @Test
    fun startRunsTheNdt7TestAgainstTheLocalServerAndShowsTheResults() = LocalNdt7Server().use { server ->
        runAndShowResults(server, leaveAndReturnFirst = false)
    }

    /** Leaving the app and coming back (stop, then start) keeps the screen: Start still runs the test. */
    @Test
    fun startStillWorksAfterTheAppWasLeftAndShownAgain() = LocalNdt7Server().use { server ->
        runAndShowResults(server, leaveAndReturnFirst = true)
    }

    private fun runAndShowResults(server: LocalNdt7Server, leaveAndReturnFirst: Boolean) {
        // The controller is kept rather than only the activity, so the lifecycle can be driven
        // through pause, stop, restart and resume.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val cm = host.get().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val fragment = SpeedFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Set before the click, so the run asks the local server for its URLs.
        fragment.speedTest.locateUrl = server.locateUrl
        val screen = fragment.binding
        if (leaveAndReturnFirst) host.pause().stop().restart().resume()

        screen.startButton.performClick()
        assertEquals(View.VISIBLE, screen.mainView.visibility)
        // The loop ends once Start is enabled again, or after 25 seconds.
        val end = System.nanoTime() + 25_000_000_000L
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!screen.startButton.isEnabled && System.nanoTime() < end)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.download.text.toString(), screen.download.text.toString().toDouble() > 0)
        assertTrue(screen.upload.text.toString(), screen.upload.text.toString().toDouble() > 0)
        // The server reports MinRTT 12000 and RTTVar 3000, shown as 12 and 3. It also reports
        // 20972 bytes retransmitted of 1048576 sent, shown as 2.
        assertEquals("12 / 3 / 2", "${screen.ping.text} / ${screen.jitter.text} / ${screen.packetLose.text}")
        assertEquals("Wi-Fi", screen.networkType.text.toString())
        // The expected country name comes from Locale in the same way, so the test does not depend
        // on the JVM's language.
        assertEquals("Loopback, " + Locale("", "ZZ").displayCountry, screen.serverLocation.text.toString())
        assertTrue(fragment.downloadEntries.size > 1)
    }
}
