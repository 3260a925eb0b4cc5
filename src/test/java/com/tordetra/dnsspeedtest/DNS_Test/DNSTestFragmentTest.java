/*
 * Drives the DNS test screen in Robolectric against real UDP sockets on loopback. One socket
 * echoes each query back as a response and a second never answers; both are stored as servers
 * before the fragment is attached. The first test clicks Start and pumps the main looper while the
 * measurements run on other threads. It then reads each row's name and ping text from the list and
 * checks that the loading dialog has closed. The second test clicks Start with no servers stored
 * and expects a toast and no dialog.
 */
package com.tordetra.dnsspeedtest.DNS_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordetra.dnsspeedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import data.ServerDatabase;
import l3.DnsTestBinding;
import l3.ServerRowBinding;

@RunWith(RobolectricTestRunner.class)
public class DNSTestFragmentTest {

    @Test
    public void theStartButtonMeasuresEachServer() throws Exception {
        // Both sockets bind UDP port 53, the port a DNS query goes to, on two loopback addresses.
        // Try-with-resources closes them at the end, which also makes receive throw and ends the
        // answering thread.
        try (DatagramSocket responder = new DatagramSocket(53, InetAddress.getByName("127.0.0.2"));
             DatagramSocket silent = new DatagramSocket(53, InetAddress.getByName("127.0.0.3"))) {
            // a tiny DNS responder: answers each query with its own question, response bit set
            Thread answering = new Thread(() -> {
                // One 512-byte buffer serves every query: receive shrinks the packet's length to
                // the bytes read, and send returns exactly those bytes.
                DatagramPacket packet = new DatagramPacket(new byte[512], 512);
                try {
                    while (true) {
                        responder.receive(packet);
                        packet.getData()[2] |= (byte) 0x80;
                        responder.send(packet);
                        // Restores the full length; without it the next receive would cut any
                        // query longer than the previous one.
                        packet.setLength(512);
                    }
                } catch (Exception closed) {
                }
            });
            // A daemon thread still blocked in receive cannot keep the test JVM alive.
            answering.setDaemon(true);
            answering.start();
            Application app = RuntimeEnvironment.getApplication();
            ServerDatabase database = new ServerDatabase(app);
            database.addServer(new ServerDatabase.Entry("Local", "127.0.0.2", "", "0", 0));
            // Nothing reads from this socket, so every query to it goes unanswered and its row
            // must end as failed.
            database.addServer(new ServerDatabase.Entry("Silent", "127.0.0.3", "", "0", 0));

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            DNSTestFragment fragment = new DNSTestFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            DnsTestBinding screen = DnsTestBinding.bind(fragment.requireView());
            screen.startButton.performClick();
            assertTrue(fragment.getLoadingDialog().isShowing());
            // The loop idles the main looper every 20 ms until both servers are counted and fails
            // after 20 seconds.
            long deadline = System.currentTimeMillis() + 20_000;
            while (fragment.getPingCount() < 2) {
                assertTrue("the test did not finish in time", System.currentTimeMillis() < deadline);
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Advances the looper clock by a second, so tasks posted with a delay also run before
            // the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            Map<String, String> shown = new HashMap<>();
            for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
                View child = screen.recyclerView.getChildAt(i);
                ServerRowBinding row = ServerRowBinding.bind(child);
                shown.put(row.serverName.getText().toString(), row.serverPing.getText().toString());
            }
            // The assertion message is the shown text itself, so a failure reports what the row
            // actually displayed.
            assertTrue(shown.get("Local"), shown.get("Local").matches("\\d+ ms"));
            assertEquals(app.getString(R.string.test_failed), shown.get("Silent"));
            assertFalse(fragment.getLoadingDialog().isShowing());
        }
    }

    /** No server stored and none in Remote Config: Start says so and leaves no dialog that nothing closes. */
    @Test
    public void startWithoutServersShowsNoLoadingDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DNSTestFragment fragment = new DNSTestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DnsTestBinding.bind(fragment.requireView()).startButton.performClick();

        assertNull(fragment.getLoadingDialog());
        assertEquals(host.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }
}
