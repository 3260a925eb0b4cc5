/*
 * Checks that test results reach the file the user picked, in CSV, JSON and PDF form. Each
 * format's text or file is placed as the pending file of a DialogModel. The picker callback,
 * PickerLambdas invoked with the target file's Uri, must then leave the same text in that file and
 * set the message to the success text. CSV and JSON come straight from ProviderExportBuilder. The
 * PDF comes from PdfReport.export run under runBlocking, with PlatformPdf shadowing PdfDocument so
 * that the written file holds each page's drawn text lines, each page ended by a form feed.
 */
package com.tordetra.dnsspeedtest.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.DialogModel;
import com.tordetra.dnsspeedtest.database.DnsProvider;
import unnamed.DnsRecord;
import unnamed.PdfReport;
import unnamed.PickerLambdas;
import unnamed.ProviderExportBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The export dialog's save path - the results in the chosen format (ProviderExportBuilder's CSV,
 * ExportData JSON) written by the file picker's callback to the file the user picked, with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsExportTest {
    /**
     * The single provider has 1 as its first argument, and the record and latency maps below are
     * keyed by 1, so each export carries one row for it: a successful A query for example.com at
     * 12 ms.
     */
    private final List<DnsProvider> providers = Collections.singletonList(
            new DnsProvider(1, "Local UDP", "127.0.0.1", "", "UDP", "", "", "", "", "", "", "", true, 1));
    private final Map<Integer, List<DnsRecord>> records = Collections.singletonMap(1,
            Collections.singletonList(new DnsRecord("127.0.0.1", "example.com", "A", 12L, true, null)));
    private final Map<Integer, List<Float>> latencies = Collections.singletonMap(1, Collections.singletonList(12f));

    @Before
    public void setUp() {
        // Robolectric starts no manifest content providers, so the Compose resources' context
        // provider is registered by hand under its authority before any export reads resources.
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
    }

    /** The pending export file goes to the picked file and the dialog's state reports it saved. */
    private static String save(Object export) throws Exception {
        DialogModel state = new DialogModel(RuntimeEnvironment.getApplication());
        // A File argument, as in the PDF case, becomes the pending file itself. Any other argument
        // gets a fresh temporary file, which is filled only when the argument is a String.
        File pending = export instanceof File ? (File) export : File.createTempFile("dns_results", ".txt");
        if (export instanceof String) Files.write(pending.toPath(), ((String) export).getBytes(StandardCharsets.UTF_8));
        state.pending.setValue(pending);
        File file = File.createTempFile("dns_results", ".out");
        // The callback is invoked directly with a file Uri, as the system picker would deliver it.
        // "saved" and "failed" are the messages it may set, so the assertion below confirms the
        // success path was taken.
        new PickerLambdas(state, "saved", () -> Unit.INSTANCE, "failed", (byte) 9).invoke(Uri.fromFile(file));
        assertEquals("saved", state.message.getValue());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theResultsAreSavedAsCsvAndJson() throws Exception {
        String csv = save(ProviderExportBuilder.buildCsvReport(providers, records, latencies, "average", "a note"));
        // The note comes first as a "#" line, followed by an empty "#" line, and only then the
        // column header.
        assertTrue(csv, csv.startsWith("# a note\n#\nProvider Name,DNS Type,Primary DNS,Secondary DNS,Status,"));
        assertTrue(csv, csv.contains("Local UDP") && csv.contains("Success") && csv.contains("12"));

        // The companion's serializer is cast through KSerializer<?> to fit encodeToString's type
        // parameter, which is why the unchecked warning is suppressed.
        @SuppressWarnings("unchecked")
        String json = save(ProviderExportBuilder.providerKeyFirst.encodeToString((KSerializer<ExportData>) (KSerializer<?>) ExportData.Companion.serializer(),
                ProviderExportBuilder.buildExportData(providers, records, latencies, "1.0", "average", null, "2026-01-01")));
        // The JSON is written with providerKeyFirst and read back with providerKeySecond. The
        // round trip must return appVersion "1.0" and exactly one result.
        ExportData back = (ExportData) ProviderExportBuilder.providerKeySecond.decodeFromString(ExportData.Companion.serializer(), json);
        assertEquals("1.0", back.appVersion);
        assertEquals(1, back.results.size());
        // A null note is still written as an explicit null, with ": " spacing between key and
        // value.
        assertTrue(json, json.contains("\"customComment\": null") && json.contains("\"Local UDP\""));
    }

    /**
     * The PDF choice: the report of the results (PdfReport: ExportCoroutine drawing PdfReportRenderer's report)
     * goes to the picked file. Robolectric has no PdfDocument natives (a new document reports itself closed), so
     * no %PDF bytes can be made here: PlatformPdf stands in for the platform's writer, its pages record the
     * drawing and writeTo writes each page's drawn text.
     */
    @Test
    @Config(shadows = PlatformPdf.class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void theResultsAreSavedAsAPdfReport() throws Exception {
        // PdfReport.export is a suspend function, so runBlocking hands it the continuation done as
        // its last argument. The value runBlocking returns is the path of the file the report was
        // written to.
        String path = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PdfReport.export(
                RuntimeEnvironment.getApplication(), providers, records, latencies, "average", "1.0", null, done));
        // The path must end in an exports directory, with a file name carrying an 8-digit stamp
        // and a 6-digit stamp.
        assertTrue(path, path.matches(".*/exports/dns_results_\\d{8}_\\d{6}\\.pdf"));
        // PlatformPdf ends each page with a form feed, so one page reads "...\f". Splitting that
        // on "\f" drops the trailing empty string and leaves exactly 1 element.
        String[] pages = save(new File(path)).split("\f");
        assertEquals(1, pages.length);
        for (String line : new String[] {"DNS Speed Test Results", "1 servers tested \u00b7 1 queries per server",
                "Test domains: example.com", "1 / 1", "AVG MS", "Local UDP", "UDP", "127.0.0.1", "12", "1/1",
                "Generated by DNS Speed Test v1.0", "Page 1"}) {
            // Prefixing "\n" lets each expected text match only as a whole line, including on the
            // first line.
            assertTrue(line + " in " + pages[0], ("\n" + pages[0]).contains("\n" + line + "\n"));
        }
    }

    /** The platform's PDF writer, which Robolectric lacks: pages are canvases recording their drawing. */
    @Implements(PdfDocument.class)
    public static class PlatformPdf {
        /**
         * The canvas of each started page, in order, read back by writeTo.
         */
        private final List<Canvas> pages = new ArrayList<>();

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // Each canvas is backed by a bitmap of the page's size, so the legacy graphics mode's
            // ShadowCanvas can record the text drawn on it.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            pages.add(canvas);
            // The Page is built through reflection from the canvas and the page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        /**
         * There is nothing to finish here, because the canvas already holds everything drawn on
         * the page.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            for (Canvas page : pages) {
                ShadowCanvas drawing = Shadow.extract(page);
                // Each text-drawing call recorded on the canvas becomes one output line, in the
                // order it was drawn.
                for (int i = 0; i < drawing.getTextHistoryCount(); i++) {
                    out.write((drawing.getDrawnTextEvent(i).text + "\n").getBytes(StandardCharsets.UTF_8));
                }
                // A form feed closes each page, so readers can split the output back into pages.
                out.write('\f');
            }
        }

        /**
         * This shadow opens no native document, so there is nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }
}
