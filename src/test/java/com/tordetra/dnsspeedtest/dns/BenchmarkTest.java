package com.tordetra.dnsspeedtest.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModelKt;
import androidx.startup.InitializationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BenchmarkResult;
import unnamed.DataStoreFactory;
import unnamed.DnsLatencyRefreshTask;
import com.tordetra.dnsspeedtest.database.DnsProvider;
import unnamed.DnsRecord;
import unnamed.DnsResult;
import unnamed.DnsStateHolder;
import unnamed.DnsViewModel;
import unnamed.DnsViewModelFactory;
import unnamed.DnsViewModelNamesKt;
import unnamed.InterceptionStatus;
import unnamed.PreferencesStore;
import unnamed.ProviderBenchmark;
import unnamed.ProviderRequest;
import unnamed.RoundDispatcher;
import unnamed.RunConfig;
import unnamed.Utils;

/**
 * The DNS test's run path (DnsLatencyRefreshTask -> ProviderBenchmark.runProviders -> ParallelProvidersSync ->
 * RoundRetryCoroutine -> ProviderBenchmark.runRound): one test per rule
 * with a recording stand-in for the query engine, and one whole run from the view model's state holder with the
 * real engine against a UDP responder on 127.0.0.1 and a closed port. The interception check and the stats upload
 * of a run are pointed at this machine (system properties dnsspeedtest.interceptionHosts / dnsspeedtest.statsUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class BenchmarkTest {
    private final List<AutoCloseable> servers = new ArrayList<>();
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private HttpServer statsServer;
    private CoroutineScope scope;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tordetra.dnsspeedtest.androidx-startup");
        statsServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        statsServer.createContext("/report", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                uploads.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        statsServer.start();
        System.setProperty("dnsspeedtest.statsUrl", "http://127.0.0.1:" + statsServer.getAddress().getPort() + "/report");
        System.setProperty("dnsspeedtest.interceptionHosts", "127.0.0.1:" + closedUdpPort());
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @After
    public void tearDown() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        clearTestSettings();
        for (AutoCloseable server : servers) {
            try {
                server.close();
            } catch (Exception ignored) {
            }
        }
        statsServer.stop(0);
        System.clearProperty("dnsspeedtest.statsUrl");
        System.clearProperty("dnsspeedtest.interceptionHosts");
    }

    // ---- helpers ----

    /**
     * The query engine as the benchmark sees it: records each query (with the run's progress when a holder is set)
     * and answers with latencies[server] in order.
     */
    static final class RecordingEngine implements RoundDispatcher {
        final List<Object[]> calls = new CopyOnWriteArrayList<>();
        final Map<String, List<Long>> latencies = new HashMap<>();
        DnsStateHolder holder;

        RecordingEngine answer(String server, Long... times) {
            latencies.put(server, new ArrayList<>(Arrays.asList(times)));
            return this;
        }

        @Override
        public Object query(String server, String domain, String protocol, boolean isPing, int typeId, int timeoutMs,
                            Continuation<? super DnsResult> continuation) {
            calls.add(new Object[]{server, domain, protocol, isPing, typeId, timeoutMs,
                    holder == null ? null : holder.progress.getValue()});
            List<Long> times = latencies.get(server);
            long time = times.size() > 1 ? times.remove(0) : times.get(0);
            DnsRecord record = new DnsRecord(server, domain, protocol, time, time >= 0, time >= 0 ? null : "no answer");
            return new DnsResult(time, record);
        }

        long count(String server) {
            return calls.stream().filter(c -> c[0].equals(server)).count();
        }
    }

    private static ProviderBenchmark benchmark(PreferencesStore settings, RoundDispatcher engine) throws Exception {
        ProviderBenchmark benchmark = new ProviderBenchmark(settings);
        Field field = ProviderBenchmark.class.getDeclaredField("dispatcher");
        field.setAccessible(true);
        field.set(benchmark, engine);
        return benchmark;
    }

    private static DnsProvider provider(int id, String server) {
        return new DnsProvider(id, "P" + id, server, "", "UDP", "", "", "", "", "", "", "", true, 0);
    }

    private static PreferencesStore settings() {
        return DnsViewModelFactory.Companion.getSettingsStore();
    }

    /** Stores a setting as the settings screen does and waits until the settings store shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void put(Preferences.Key key, Object value, unnamed.StateFlowHolder holder) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PreferencesKt.edit(DataStoreFactory.create(),
                (prefs, c2) -> {
                    ((MutablePreferences) prefs).set(key, value);
                    return Unit.INSTANCE;
                }, (Continuation) c));
        Object expected = value instanceof String && holder == settings().backupKey
                ? Arrays.asList(((String) value).split(",")) : value;
        waitUntil("setting " + key.getName(), () -> Objects.equals(expected, holder.state.getValue()));
    }

    /** The test settings (count, timeout, max timeouts, parallel, domains, query type, ping, uncached, cache check). */
    public static void testSettings(int count, int timeout, int maxTimeouts, int parallel, String domains, int type,
                                     boolean ping, boolean uncached, boolean cacheCheck) throws Exception {
        PreferencesStore s = settings();
        put(Utils.CORNER_RADIUS, count, s.cornerRadius);
        put(Utils.TIMEOUT_MILLIS, timeout, s.timeoutMillis);
        put(Utils.RETRY_COUNT, maxTimeouts, s.retryCount);
        put(Utils.PAGE_SIZE, parallel, s.pageSize);
        put(Utils.BACKUP_KEY, domains, s.backupKey);
        put(Utils.MIN_VERSION, type, s.minVersion);
        put(Utils.SHOW_BADGES, ping, s.showBadges);
        put(Utils.SHOW_LABELS, uncached, s.showLabels);
        put(Utils.ENABLE_ANIMATIONS, cacheCheck, s.enableAnimations);
    }

    /** The settings store is the process's: the settings a test sets go back to their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void clearTestSettings() throws Exception {
        List<Preferences.Key> keys = Arrays.asList(Utils.CORNER_RADIUS, Utils.TIMEOUT_MILLIS, Utils.RETRY_COUNT,
                Utils.PAGE_SIZE, Utils.BACKUP_KEY, Utils.MIN_VERSION, Utils.SHOW_BADGES, Utils.SHOW_LABELS,
                Utils.ENABLE_ANIMATIONS, Utils.USE_AMOLED);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PreferencesKt.edit(DataStoreFactory.create(),
                (prefs, c2) -> {
                    for (Preferences.Key key : keys) ((MutablePreferences) prefs).remove(key);
                    return Unit.INSTANCE;
                }, (Continuation) c));
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object block(kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object> body)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) body);
    }

    private DnsStateHolder holder(ProviderBenchmark benchmark) {
        return new DnsStateHolder(scope, settings(), benchmark, StateFlowKt.MutableStateFlow(false));
    }

    private static void runTest(DnsStateHolder holder, CoroutineScope scope, List<DnsProvider> providers)
            throws InterruptedException {
        DnsLatencyRefreshTask task = new DnsLatencyRefreshTask(null, holder, (s, c) -> providers, scope);
        block((s, c) -> task.run((Continuation) c));
    }

    private int closedUdpPort() throws Exception {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    private static Map<DnsProvider, Pair<List<String>, ArrayList<Long>>> shuffles(DnsProvider p, String... domains) {
        Map<DnsProvider, Pair<List<String>, ArrayList<Long>>> map = new HashMap<>();
        map.put(p, new Pair<>(Arrays.asList(domains), new ArrayList<>()));
        return map;
    }

    private static boolean round(ProviderBenchmark b, DnsProvider p, int round, RunConfig cfg,
                                 Map<DnsProvider, Pair<List<String>, ArrayList<Long>>> shuffles,
                                 Map<Integer, List<DnsRecord>> results, boolean warmup, boolean retry)
            throws InterruptedException {
        return (Boolean) block((s, c) -> b.runRound(p, round, cfg, shuffles, (Map) results, new AtomicInteger(),
                id -> Unit.INSTANCE, warmup, retry, null, (Continuation) c));
    }

    // ---- the rules ----

    /**
     * Retries: in a measured round, a failed query of a provider that answered before in the run is retried at most
     * twice (3 queries) and a success on a retry is what the round records; the warm-up round and a provider that
     * has not answered yet query once.
     */
    @Test
    public void aFailedMeasuredQueryIsRetriedAtMostTwice() throws Exception {
        testSettings(2, 1000, 5, 2, "a.test,b.test", 1, false, false, false); // Ping off: the warm-up tries each domain
        // warm-up: a.test/b.test 20, -1 (not retried); round 1: -1 three times; round 2: -1, -1, 30
        RecordingEngine engine = new RecordingEngine().answer("10.0.0.1", 20L, -1L, -1L, -1L, -1L, -1L, -1L, 30L)
                .answer("10.0.0.2", -1L);
        DnsStateHolder holder = holder(benchmark(settings(), engine));
        ArrayList<DnsProvider> pool = new ArrayList<>(Arrays.asList(provider(1, "10.0.0.1"), provider(2, "10.0.0.2")));

        BenchmarkResult result = (BenchmarkResult) block((s, c) -> holder.benchmark.runProviders(pool,
                Arrays.asList("a.test", "b.test"), 2, 1000, 5, 2, new ProviderRequest((byte) 7, holder), (Continuation) c));

        assertEquals(8, engine.count("10.0.0.1"));
        assertEquals(Arrays.asList(-1f, 30f), result.getLatencies().get(1));
        assertEquals(3, engine.count("10.0.0.2"));          // warm-up + one query per round
        assertEquals(Arrays.asList(-1f, -1f), result.getLatencies().get(2));
    }

    /**
     * Skip: a provider that times out in N consecutive measured rounds is skipped for the rest of the run (its
     * queued rounds are dropped, the warm-up timeout does not count); the others finish all rounds. The warm-up
     * queries each test domain until one fails; with 1 parallel query one provider's queries all run before the
     * other's. Progress is reported at most every 150 ms (a provider's rounds are 50 ms apart) and ends at 1.
     */
    @Test
    public void aProviderIsSkippedAfterNConsecutiveTimeouts() throws Exception {
        testSettings(5, 1000, 2, 1, "a.test,b.test", 1, false, false, false);
        RecordingEngine engine = new RecordingEngine().answer("10.0.0.1", 15L).answer("10.0.0.2", -1L);
        DnsStateHolder holder = holder(benchmark(settings(), engine));
        engine.holder = holder;
        ArrayList<DnsProvider> pool = new ArrayList<>(Arrays.asList(provider(1, "10.0.0.1"), provider(2, "10.0.0.2")));

        BenchmarkResult result = (BenchmarkResult) block((s, c) -> holder.benchmark.runProviders(pool,
                Arrays.asList("a.test", "b.test"), 5, 1000, 2, 1, new ProviderRequest((byte) 7, holder), (Continuation) c));

        assertEquals(Collections.singleton(2), result.getSkipped());
        assertEquals(7, engine.count("10.0.0.1"));          // warm-up of both domains + 5 rounds
        assertEquals(3, engine.count("10.0.0.2"));          // warm-up + 2 timed-out rounds
        assertEquals(Arrays.asList(-1f, -1f), result.getLatencies().get(2));
        assertEquals(Collections.nCopies(5, 15f), result.getLatencies().get(1));
        long switches = IntStream.range(1, engine.calls.size())
                .filter(i -> !engine.calls.get(i)[0].equals(engine.calls.get(i - 1)[0])).count();
        assertEquals(1, switches);
        List<Object> seen = new ArrayList<>();                // progress seen by provider 1's measured rounds
        for (Object[] call : engine.calls) if (call[0].equals("10.0.0.1")) seen.add(call[6]);
        seen = seen.subList(2, 7);
        assertTrue(seen.toString(), new HashSet<>(seen).size() < seen.size());
        assertEquals(1f, holder.progress.getValue(), 0f);
    }

    /**
     * Cache busting: with uncached tests on, each query goes to u + 11 random letters/digits + . + the domain (a new
     * label each time) and the record keeps the plain domain; off, the domain is queried as it is.
     */
    @Test
    public void uncachedTestsPrefixEachQueryWithARandomLabel() throws Exception {
        String tagged = ProviderBenchmark.withUniqueTag("example.test", true);
        assertTrue(tagged, tagged.matches("u[a-z0-9]{11}\\.example\\.test"));
        assertNotEquals(tagged, ProviderBenchmark.withUniqueTag("example.test", true));
        assertEquals("example.test", ProviderBenchmark.withUniqueTag("example.test", false));

        DnsProvider p = provider(1, "10.0.0.1");
        RecordingEngine engine = new RecordingEngine().answer("10.0.0.1", 12L);
        Map<Integer, List<DnsRecord>> results = new HashMap<>(Collections.singletonMap(1, new ArrayList<>()));
        RunConfig uncached = new RunConfig(3, 1000, false, 1, true, 5);
        assertTrue(round(benchmark(settings(), engine), p, 1, uncached, shuffles(p, "example.test"), results, false, false));
        assertTrue(((String) engine.calls.get(0)[1]).matches("u[a-z0-9]{11}\\.example\\.test"));
        assertEquals("example.test", results.get(1).get(0).domain);
    }

    /**
     * Ranking: providers are ordered by the chosen statistic of their measured latencies, lowest first; providers
     * with only failures and unmeasured ones come last in their stored order.
     */
    @Test
    public void resultsAreRankedByTheChosenStatistic() {
        DnsProvider a = provider(1, "a"), b = provider(2, "b"), failed = provider(3, "c"), unmeasured = provider(4, "d");
        Map<Integer, List<Float>> latencies = new HashMap<>();
        latencies.put(1, Arrays.asList(5f, 5f, 100f));      // median 5, average 36.7
        latencies.put(2, Arrays.asList(10f, 10f, 10f));     // median 10, average 10
        latencies.put(3, Arrays.asList(-1f, -1f));
        List<DnsProvider> stored = Arrays.asList(unmeasured, failed, b, a);
        assertEquals(Arrays.asList(a, b, unmeasured, failed),
                DnsViewModelNamesKt.sortProviders(ExtensionsKt.toImmutableList(stored), latencies, "median"));
        assertEquals(Arrays.asList(b, a, unmeasured, failed),
                DnsViewModelNamesKt.sortProviders(ExtensionsKt.toImmutableList(stored), latencies, "average"));
    }

    /**
     * Settings: a test run reads what the test settings screen stores - tests per server (+1 warm-up), timeout,
     * query type, Ping, uncached tests, the test domains - and only the enabled providers are tested.
     */
    @Test
    public void theRunReadsTheTestSettings() throws Exception {
        testSettings(2, 1234, 3, 4, "a.test,b.test", 28, true, true, true);
        RecordingEngine engine = new RecordingEngine().answer("10.0.0.1", 8L);
        DnsStateHolder holder = holder(benchmark(settings(), engine));
        DnsProvider off = new DnsProvider(2, "Off", "10.0.0.2", "", "UDP", "", "", "", "", "", "", "", false, 0);

        runTest(holder, scope, Arrays.asList(provider(1, "10.0.0.1"), off));

        assertEquals(3, engine.calls.size());
        for (Object[] call : engine.calls) {
            assertEquals("10.0.0.1", call[0]);
            assertTrue((String) call[1], ((String) call[1]).matches("u[a-z0-9]{11}\\.[ab]\\.test"));
            assertEquals(true, call[3]);
            assertEquals(28, call[4]);
            assertEquals(1234, call[5]);
        }
        assertFalse(holder.running.getValue());
        assertEquals(Arrays.asList(8f, 8f), holder.getServers().getValue().get(1));
        assertEquals(null, holder.interception.getValue()); // Ping on: no interception check
    }

    /**
     * One test from the view model over a UDP responder on 127.0.0.1 and a closed port: the responder's provider
     * gets all its rounds measured, the closed one times out and is skipped after the max consecutive timeouts; the
     * view model's flows show the outcome, the interception check ran (against this machine), and the stats of
     * the answering provider went to the stats URL.
     */
    @Test
    public void aRunFromTheViewModelMeasuresTheLocalResponderAndSkipsTheClosedPort() throws Exception {
        testSettings(3, 500, 2, 1, "example.test", 1, false, false, true);
        put(Utils.USE_AMOLED, true, settings().useAmoled); // usage statistics consent
        String local = "127.0.0.1:" + DnsTestResponder.udpServer(false, servers).getLocalPort();
        String closed = "127.0.0.1:" + closedUdpPort();
        DnsProvider up = new DnsProvider(901, "Local", local, "", "UDP", "", "", "", "", "", "", "", true, 0);
        DnsProvider down = new DnsProvider(902, "Closed", closed, "", "UDP", "", "", "", "", "", "", "", true, 0);

        DnsViewModel vm = new DnsViewModelFactory().create(DnsViewModel.class);
        DnsStateHolder holder = vm.getTestState();
        runTest(holder, ViewModelKt.getViewModelScope(vm), Arrays.asList(up, down));
        Job after = holder.result;
        assertNotNull(after);
        waitUntil("the results and the upload", () -> after.isCompleted());

        Map<Integer, List<Float>> latencies = vm.getServersFlow().getValue();
        assertEquals(3, latencies.get(901).size());
        assertTrue(latencies.get(901).toString(), latencies.get(901).stream().allMatch(t -> t >= 0f));
        assertEquals(Arrays.asList(-1f, -1f), latencies.get(902));
        assertEquals(Collections.singleton(902), vm.getCustomDnsFlow().getValue());
        List<DnsRecord> records = vm.getResolversFlow().getValue().get(901);
        assertEquals(3, records.size());
        assertTrue(records.get(0).isSuccess);
        assertEquals(Arrays.asList("192.0.2.1"), records.get(0).resolvedIps);
        assertEquals(Arrays.asList(up, down), vm.getProvidersFlow().getValue());
        assertFalse(holder.running.getValue());
        assertEquals(InterceptionStatus.UNKNOWN, holder.interception.getValue());

        assertEquals(1, uploads.size());
        String body = uploads.get(0);
        assertTrue(body, body.contains("\"s\":\"" + local + "\""));
        assertFalse(body, body.contains(closed));
    }
}
