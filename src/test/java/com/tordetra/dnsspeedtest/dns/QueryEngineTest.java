package com.tordetra.dnsspeedtest.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.tordetra.dnsspeedtest.dns.DnsTestResponder.answer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Codec;
import unnamed.CodecRegistry;
import unnamed.DefaultDispatcher;
import unnamed.DnsMessages;
import unnamed.DnsRecord;
import unnamed.DnsResult;
import unnamed.DnsUtils;
import unnamed.ErrorMessages;
import unnamed.QueryEngineNamesKt;
import unnamed.RequestSuspendHelperKt;
import unnamed.StringResourceEntry;

/**
 * The DNS query engine (RequestSuspendHelper.resolveWithTimeout through DefaultDispatcher) against servers the test
 * starts on 127.0.0.1: a UDP responder, a TCP listener on port 53 (PING), an HTTPS DoH endpoint (JSON /resolve, wire
 * GET and POST on /dns-query), a DoT listener, and closed/silent ports. The HTTPS and DoT servers use a self-signed
 * certificate (query-engine-test.p12, SAN 127.0.0.1) that only this test trusts: the DoH client is the engine's
 * shared one, replaced here by one whose OkHttp trusts that certificate; DoT opens its sockets from the JVM's default
 * SSLContext, which the test sets for its duration.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryEngineTest {
    /**
     * Query type codes matching the responder's switch, passed as the query's type.
     */
    private static final int A = 1, NS = 2, CNAME = 5, MX = 15, TXT = 16, AAAA = 28;
    /**
     * Default per-query timeout; only the silent-UDP case lowers it to 800 ms so the test does not
     * wait 5 s.
     */
    private static final int TIMEOUT_MS = 5000;

    /**
     * Each started server is appended here, and tearDown closes every entry.
     */
    private final List<AutoCloseable> servers = new ArrayList<>();
    /**
     * Saved before the test context replaces the JVM default, so tearDown can put it back.
     */
    private SSLContext originalDefault;
    private SSLContext testTls;

    @Before
    public void setUp() throws Exception {
        // Registers the Compose resources AndroidContextProvider under that authority before any
        // test formats a string resource.
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // The keystore is a classpath resource beside this class, and the same password opens both
        // the store and its key.
        try (InputStream in = QueryEngineTest.class.getResourceAsStream("query-engine-test.p12")) {
            keyStore.load(in, "testpass".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "testpass".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust comes from the same keystore, so the test's self-signed certificate is what this
        // context trusts.
        tmf.init(keyStore);
        testTls = SSLContext.getInstance("TLS");
        testTls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        originalDefault = SSLContext.getDefault();
        // Set before any DoT query runs, because DoT sockets come from the default context.
        SSLContext.setDefault(testTls);

        // OkHttp's sslSocketFactory overload needs the matching X509TrustManager along with the
        // factory.
        X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        OkHttpClient okHttp = new OkHttpClient.Builder().sslSocketFactory(testTls.getSocketFactory(), trustManager).build();
        // The Ktor client wraps the prebuilt OkHttp client, so DoH requests use the test TLS
        // setup; the Java lambdas return Unit.INSTANCE because they implement Kotlin function
        // types.
        HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> {
            config.engine(engine -> {
                engine.setPreconfigured(okHttp);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Swaps in the test client and closes the one it replaced; tearDown's shutdownClients
        // closes this one.
        HttpClient previous = QueryEngineNamesKt.getHttpClientRef().getAndSet(client);
        if (previous != null) previous.close();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the sockets makes the blocked receive and accept calls throw, which ends the
        // server threads; a failure closing one server does not stop the rest.
        for (AutoCloseable server : servers) {
            try {
                server.close();
            } catch (Exception ignored) {
            }
        }
        // Closes the engine's HTTP client (the test's), its pooled DoT connections and its selector.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RequestSuspendHelperKt.shutdownClients(continuation));
        // Restored only after the engine's clients are shut down.
        SSLContext.setDefault(originalDefault);
    }

    // ---- the engine ----

    private static DnsRecord query(String server, String domain, String protocol, boolean isPing, int type, int timeoutMs)
            throws InterruptedException {
        // runBlocking runs the suspend query and returns Object to Java, hence the cast.
        DnsResult result = (DnsResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DefaultDispatcher.INSTANCE.query(server, domain, protocol, isPing, type, timeoutMs, continuation));
        // Every query also checks that the result's latency and the record's agree.
        assertEquals(result.latencyMs, result.record.latencyMs);
        return result.record;
    }

    /**
     * Non-ping query with the default timeout.
     */
    private static DnsRecord query(String server, String domain, String protocol, int type) throws InterruptedException {
        return query(server, domain, protocol, false, type, TIMEOUT_MS);
    }

    // ---- the servers ----

    /** The UDP responder (DnsTestResponder) sending its hand-built answers, or nothing when silent. */
    private DatagramSocket udpServer(boolean silent) throws Exception {
        // The responder adds the socket to servers itself.
        return DnsTestResponder.udpServer(silent, servers);
    }

    /** Accepts connections; with [framed], answers 2-byte-length-framed queries on each until it closes. */
    private ServerSocket tcpServer(ServerSocket server, boolean framed, AtomicInteger connections) {
        // Registered before the thread starts, so tearDown closes it even if the test fails early.
        servers.add(server);
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    // Counted per accepted connection, framed or not; the PING test expects 1 and
                    // the DoT test expects 1 across two queries.
                    connections.incrementAndGet();
                    if (!framed) {
                        // Unframed mode closes at once: the TCP connect has already completed,
                        // which is all PING measures.
                        socket.close();
                        continue;
                    }
                    // One thread per connection keeps a pooled connection answering further
                    // queries while the accept loop continues.
                    Thread conn = new Thread(() -> {
                        try (Socket s = socket) {
                            DataInputStream in = new DataInputStream(s.getInputStream());
                            DataOutputStream out = new DataOutputStream(s.getOutputStream());
                            while (true) {
                                // The 2-byte big-endian length allows 0..65535; when the client
                                // closes, readUnsignedShort throws EOFException, the catch ends
                                // the loop, and try-with-resources closes the socket.
                                byte[] q = new byte[in.readUnsignedShort()];
                                in.readFully(q);
                                byte[] reply = answer(q);
                                // writeShort writes the reply length as the 2-byte big-endian
                                // prefix the framing needs.
                                out.writeShort(reply.length);
                                out.write(reply);
                                out.flush();
                            }
                        } catch (Exception ignored) {
                        }
                    });
                    conn.setDaemon(true);
                    conn.start();
                } catch (Exception e) {
                    // accept throws once tearDown closes the server socket, ending the thread.
                    return;
                }
            }
        });
        // Daemon threads, so any left running do not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /**
     * Static and never cleared, so it spans tests; handler threads write to it while the test
     * thread reads it, and assertions read only the last entry, the request just made.
     */
    private static final List<String> dohRequests = new CopyOnWriteArrayList<>();

    private HttpsServer dohServer() throws Exception {
        // Port 0 picks a free port; a backlog of 0 means the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Serves the certificate the installed client trusts.
        server.setHttpsConfigurator(new HttpsConfigurator(testTls));
        server.createContext("/resolve", exchange -> {
            String queryString = exchange.getRequestURI().getRawQuery();
            dohRequests.add("GET /resolve?" + queryString);
            // A substring test on the raw query string picks the NXDOMAIN JSON (Status 3); any
            // other name gets the A answer.
            String json = queryString.contains("name=nx.test")
                    ? "{\"Status\":3,\"TC\":false,\"Question\":[{\"name\":\"nx.example.test.\",\"type\":1}]}"
                    : "{\"Status\":0,\"TC\":false,\"RD\":true,\"RA\":true,\"Question\":[{\"name\":\"example.test.\",\"type\":1}],"
                    + "\"Answer\":[{\"name\":\"example.test.\",\"type\":1,\"TTL\":300,\"data\":\"192.0.2.1\"}]}";
            send(exchange, "application/dns-json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/dns-query", exchange -> {
            byte[] q;
            // For GET the query comes from the dns parameter; other parameters such as client=test
            // are skipped, and if dns appears more than once the last one wins.
            if (exchange.getRequestMethod().equals("GET")) {
                String dns = "";
                for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
                    if (param.startsWith("dns=")) dns = param.substring(4);
                }
                // Java's URL-safe decoder accepts input without padding, which the unpadded query
                // needs.
                q = Base64.getUrlDecoder().decode(dns);
                dohRequests.add("GET /dns-query dns=" + dns);
            } else {
                // POST carries the raw query; logging the method and Content-Type lets dohWirePost
                // check both.
                q = exchange.getRequestBody().readAllBytes();
                dohRequests.add(exchange.getRequestMethod() + " /dns-query " + exchange.getRequestHeaders().getFirst("Content-Type"));
            }
            send(exchange, "application/dns-message", answer(q));
        });
        server.start();
        // HttpsServer is not AutoCloseable, so a lambda wraps stop(0), which stops without a grace
        // delay.
        servers.add(() -> server.stop(0));
        return server;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // Passing the body length sends a fixed Content-Length rather than chunked encoding.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Binds a free loopback port and closes it at once, leaving a port with normally no listener,
     * so connections are refused.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    // ---- one test per protocol path ----

    /** PING: TCP connect time to port 53 of the server's host (the engine's fixed port for a plain address). */
    @Test
    public void pingMeasuresTcpConnectToPort53() throws Exception {
        AtomicInteger connections = new AtomicInteger();
        // The server string below has no port, so this listener on 53 is reached only if the
        // engine uses port 53 for a plain address.
        tcpServer(new ServerSocket(53, 5, InetAddress.getByName("127.0.0.1")), false, connections);
        // isPing is true, so the UDP protocol argument does not apply and the record's type is
        // PING.
        DnsRecord record = query("127.0.0.1", "example.test", "UDP", true, A, TIMEOUT_MS);
        assertTrue(record.errorMessage, record.isSuccess);
        assertEquals("PING", record.type);
        // Only a positive latency is asserted; the loopback connect time itself is not checked.
        assertTrue(record.latencyMs >= 1);
        // the listener's thread counts the connection after the connect has already returned
        for (int i = 0; i < 100 && connections.get() == 0; i++) Thread.sleep(20);
        // Exactly one connect, so the ping made no retry or second connection.
        assertEquals(1, connections.get());
    }

    /** UDP: A, AAAA, CNAME, MX, TXT answers are read; NXDOMAIN counts as answered with response code 3. */
    @Test
    public void udpResolvesEachRecordType() throws Exception {
        // host:port form, pointing the engine at the responder's free port.
        String server = "127.0.0.1:" + udpServer(false).getLocalPort();
        DnsRecord a = query(server, "example.test", "UDP", A);
        assertTrue(a.errorMessage, a.isSuccess);
        assertEquals("UDP", a.type);
        assertEquals(Arrays.asList("192.0.2.1"), a.resolvedIps);
        assertEquals(Integer.valueOf(300), a.ttl);
        // The flag text matches the header bytes 0x81 0x80 the responder writes.
        assertEquals("QR RD RA", a.dnsFlags);
        assertTrue(a.latencyMs >= 1);
        // The expected address is the uncompressed form, not 2001:db8::1.
        assertEquals(Arrays.asList("2001:db8:0:0:0:0:0:1"), query(server, "example.test", "UDP", AAAA).resolvedIps);
        // The CNAME rdata ends in a pointer to offset 12, so the target reads alias plus the
        // question name.
        assertEquals(Arrays.asList("alias.example.test"), query(server, "example.test", "UDP", CNAME).resolvedIps);
        assertEquals(Arrays.asList("10 mail.example.test"), query(server, "example.test", "UDP", MX).resolvedIps);
        // The two TXT character-strings are joined with a space.
        assertEquals(Arrays.asList("hello world"), query(server, "example.test", "UDP", TXT).resolvedIps);
        DnsRecord nx = query(server, "nx.test", "UDP", A);
        // NXDOMAIN still counts as success, with rcode 3 and no answer records, so resolvedIps
        // stays null.
        assertTrue(nx.isSuccess);
        assertEquals(Integer.valueOf(3), nx.responseCode);
        assertNull(nx.resolvedIps);
    }

    /** DoH JSON: a server URL with /resolve uses the JSON API (name= and type= parameters). */
    @Test
    public void dohJsonResolveApi() throws Exception {
        HttpsServer server = dohServer();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/resolve";
        DnsRecord record = query(url, "example.test", "DOH", A);
        assertTrue(record.errorMessage, record.isSuccess);
        assertEquals("DOH", record.type);
        assertEquals(Integer.valueOf(200), record.httpStatus);
        assertEquals(Arrays.asList("192.0.2.1"), record.resolvedIps);
        assertEquals(Integer.valueOf(300), record.ttl);
        // Checks that the engine sent name before type on /resolve; the type value is not checked.
        assertTrue(dohRequests.get(dohRequests.size() - 1), dohRequests.get(dohRequests.size() - 1).startsWith("GET /resolve?name=example.test&type="));
        // The JSON Status 3 must come through as response code 3.
        DnsRecord nx = query(url, "nx.test", "DOH", A);
        assertTrue(nx.isSuccess);
        assertEquals(Integer.valueOf(3), nx.responseCode);
    }

    /** DoH wire, GET: protocol DOH-GET sends the query as unpadded base64url in the dns parameter. */
    @Test
    public void dohWireGet() throws Exception {
        HttpsServer server = dohServer();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/dns-query";
        DnsRecord record = query(url, "example.test", "DOH-GET", MX);
        assertTrue(record.errorMessage, record.isSuccess);
        assertEquals(Arrays.asList("10 mail.example.test"), record.resolvedIps);
        // record.request holds the query bytes the engine sent; encoding them unpadded must
        // reproduce the logged parameter exactly.
        String dns = Base64.getUrlEncoder().withoutPadding().encodeToString(record.request);
        assertEquals("GET /dns-query dns=" + dns, dohRequests.get(dohRequests.size() - 1));

        // A server URL that already carries a query gets dns as one more parameter.
        record = query(url + "?client=test", "example.test", "DOH-GET", MX);
        assertTrue(record.errorMessage, record.isSuccess);
        // The server still finds dns among several parameters, so the assertion matches as in the
        // first case.
        assertEquals("GET /dns-query dns=" + Base64.getUrlEncoder().withoutPadding().encodeToString(record.request),
                dohRequests.get(dohRequests.size() - 1));
    }

    /** DoH wire, POST: protocol DOH posts the raw query as application/dns-message. */
    @Test
    public void dohWirePost() throws Exception {
        HttpsServer server = dohServer();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/dns-query";
        DnsRecord record = query(url, "example.test", "DOH", AAAA);
        assertTrue(record.errorMessage, record.isSuccess);
        assertEquals(Integer.valueOf(200), record.httpStatus);
        assertEquals(Arrays.asList("2001:db8:0:0:0:0:0:1"), record.resolvedIps);
        // The log entry shows both the POST method and the application/dns-message Content-Type
        // header.
        assertEquals("POST /dns-query application/dns-message", dohRequests.get(dohRequests.size() - 1));
    }

    /** DoT: 2-byte length framing over TLS; a second query reuses the pooled connection. */
    @Test
    public void dotOverTlsReusesConnection() throws Exception {
        AtomicInteger connections = new AtomicInteger();
        // The DoT listener comes from the test context, so it presents the trusted certificate.
        SSLServerSocket listener = (SSLServerSocket) testTls.getServerSocketFactory()
                .createServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // Framed mode, so the listener answers queries rather than closing.
        tcpServer(listener, true, connections);
        String server = "127.0.0.1:" + listener.getLocalPort();
        DnsRecord record = query(server, "example.test", "DOT", TXT);
        assertTrue(record.errorMessage, record.isSuccess);
        assertEquals("DOT", record.type);
        // The record keeps the server string exactly as given.
        assertEquals(server, record.server);
        assertEquals(Arrays.asList("hello world"), record.resolvedIps);
        DnsRecord second = query(server, "example.test", "DOT", A);
        assertEquals(Arrays.asList("192.0.2.1"), second.resolvedIps);
        // Both queries used one accepted connection.
        assertEquals(1, connections.get());
    }

    /** DoQ: no QUIC client in this build, so a DoQ query fails with that message (and keeps its query bytes). */
    @Test
    public void doqFailsCleanly() throws Exception {
        // The port is closed, but no connection should be needed at all.
        DnsRecord record = query("127.0.0.1:" + closedPort(), "example.test", "DOQ", A);
        assertFalse(record.isSuccess);
        assertEquals("DOQ", record.type);
        // Failed queries report latency -1.
        assertEquals(-1L, record.latencyMs);
        assertTrue(record.errorMessage, record.errorMessage.contains("QUIC"));
        assertNotNull(record.request);
        // The first two bytes are the 16-bit query ID, and OR-ing them gives 0 only when the ID is
        // 0.
        assertEquals(0, record.request[0] | record.request[1]);
    }

    /** Unreachable servers: a silent UDP port times out with the timeout text; closed ports fail with their error. */
    @Test
    public void unreachableServersFail() throws Exception {
        // Expected text comes from the same resource the engine formats, so wording changes do not
        // break the test.
        String timedOut = QueryEngineNamesKt.formatResource(ErrorMessages.INSTANCE.getRequestTimedOut());
        // The silent responder receives the query but never replies, so the 800 ms timeout ends
        // it.
        DnsRecord silent = query("127.0.0.1:" + udpServer(true).getLocalPort(), "example.test", "UDP", false, A, 800);
        assertFalse(silent.isSuccess);
        assertEquals(-1L, silent.latencyMs);
        assertEquals(timedOut, silent.errorMessage);

        // DoT to a closed port fails at the TCP connect with a refused error.
        DnsRecord dot = query("127.0.0.1:" + closedPort(), "example.test", "DOT", A);
        assertFalse(dot.isSuccess);
        assertEquals(-1L, dot.latencyMs);
        assertTrue(dot.errorMessage, dot.errorMessage.toLowerCase().contains("refused"));

        DnsRecord ping = query("127.0.0.9", "example.test", "UDP", true, A, TIMEOUT_MS);
        assertFalse(ping.isSuccess);
        assertEquals(-1L, ping.latencyMs);
        assertNotNull(ping.errorMessage);
    }

    // ---- the codec and the error texts ----

    /** The wire codec reads names through compression pointers (also a pointer to a pointer). */
    @Test
    public void codecFollowsCompressionPointers() throws Exception {
        // Builds a complete query (header, name, type and class) for a CNAME lookup.
        byte[] query = DnsUtils.encodeDnsName(CNAME, "www.example.test");
        assertNotNull(query);
        // header (12) + 3www7example4test0 (18) + type/class (4) = 34
        assertEquals(34, query.length);
        Map<String, Object> parsed = DnsUtils.parseDnsResponse(answer(query), query);
        assertEquals(Arrays.asList("alias.www.example.test"), parsed.get("resolvedIps"));
        // The TTL comes back as the int 300.
        assertEquals(300, parsed.get("ttl"));
        // A name at 34 that is "x" + a pointer to offset 16 ("example.test").
        byte[] packet = Arrays.copyOf(query, 40);
        // Offset 16 is the 7example label: 12 header bytes plus 3www (4 bytes). Bytes 34 to 39 lie
        // past the copied query, and copyOf zero-fills them before these writes.
        packet[34] = 1; packet[35] = 'x'; packet[36] = (byte) 0xc0; packet[37] = 16;
        // A pointer to the pointer at 36.
        packet[38] = (byte) 0xc0; packet[39] = 36;
        // Reads x, follows the pointer at 36 to 16, then reads example.test up to its zero byte.
        assertEquals("x.example.test", DnsUtils.readDomainName(packet, 34));
        // The pointer at 38 leads to 36, which points on to 16.
        assertEquals("example.test", DnsUtils.readDomainName(packet, 38));
        // The uncompressed question name at offset 12 reads plainly.
        assertEquals("www.example.test", DnsUtils.readDomainName(packet, 12));
    }

    /** Error texts: an rcode other than NOERROR/NXDOMAIN, and a response whose id does not match the query's. */
    @Test
    public void errorMessagesForRcodeAndIdMismatch() throws Exception {
        String server = "127.0.0.1:" + udpServer(false).getLocalPort();
        DnsRecord fail = query(server, "servfail.test", "UDP", A);
        assertFalse(fail.isSuccess);
        assertEquals(Integer.valueOf(2), fail.responseCode);
        // The expected text is built from the same resource with SERVFAIL as its argument, and the
        // next line checks the rcode name really appears in the message.
        assertEquals(text(CodecRegistry.codecRcodeError, "SERVFAIL"), fail.errorMessage);
        assertTrue(fail.errorMessage, fail.errorMessage.contains("SERVFAIL"));

        DnsRecord badId = query(server, "badid.test", "UDP", A);
        assertFalse(badId.isSuccess);
        // The query ID is the request's first two bytes, big-endian. The responder XORs it with
        // 0xffff, so 0x1234 would come back as 0xEDCB.
        int queryId = ((badId.request[0] & 0xff) << 8) | (badId.request[1] & 0xff);
        assertEquals(text(CodecRegistry.codecIdMismatch, queryId, queryId ^ 0xffff), badId.errorMessage);
        assertTrue(badId.errorMessage, badId.errorMessage.contains(String.valueOf(queryId ^ 0xffff)));
    }

    /**
     * Formats a codec message resource with the given arguments, the same way the engine builds
     * its error texts.
     */
    private static String text(Codec resource, Object... args) {
        return DnsMessages.getString((StringResourceEntry) resource.getValue(), args);
    }
}
