package com.tordetra.dnsspeedtest.export;

import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DialogModel;
import unnamed.DnsProvider;
import unnamed.DnsRecord;
import unnamed.PickerLambdas;
import unnamed.ProviderExportBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Issue 6, job 2: the export dialog's save path - the results in the chosen format (ProviderExportBuilder's CSV,
 * ExportData JSON) written by the file picker's callback to the file the user picked, with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsExportTest {
    private final List<DnsProvider> providers = Collections.singletonList(
            new DnsProvider(1, "Local UDP", "127.0.0.1", "", "UDP", "", "", "", "", "", "", "", true, 1));
    private final Map<Integer, List<DnsRecord>> records = Collections.singletonMap(1,
            Collections.singletonList(new DnsRecord("127.0.0.1", "example.com", "A", 12L, true, null)));
    private final Map<Integer, List<Float>> latencies = Collections.singletonMap(1, Collections.singletonList(12f));

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
    }

    /** The pending export goes to the picked file and the dialog's state reports it saved. */
    private static String save(Object export) throws Exception {
        DialogModel state = new DialogModel(RuntimeEnvironment.getApplication());
        state.pending = export;
        File file = File.createTempFile("dns_results", ".out");
        new PickerLambdas(state, "saved", () -> Unit.INSTANCE, "failed", (byte) 9).invoke(Uri.fromFile(file));
        assertEquals("saved", state.message.getValue());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theResultsAreSavedAsCsvAndJson() throws Exception {
        String csv = save(ProviderExportBuilder.buildCsvReport(providers, records, latencies, "average", "a note"));
        assertTrue(csv, csv.startsWith("# a note\n#\nProvider Name,DNS Type,Primary DNS,Secondary DNS,Status,"));
        assertTrue(csv, csv.contains("Local UDP") && csv.contains("Success") && csv.contains("12"));

        @SuppressWarnings("unchecked")
        String json = save(ProviderExportBuilder.providerKeyFirst.encodeToString((KSerializer<ExportData>) (KSerializer<?>) ExportData.Companion.serializer(),
                ProviderExportBuilder.buildExportData(providers, records, latencies, "1.0", "average", null, "2026-01-01")));
        ExportData back = (ExportData) ProviderExportBuilder.providerKeySecond.decodeFromString(ExportData.Companion.serializer(), json);
        assertEquals("1.0", back.appVersion);
        assertEquals(1, back.results.size());
        assertTrue(json, json.contains("\"customComment\": null") && json.contains("\"Local UDP\""));
    }
}
