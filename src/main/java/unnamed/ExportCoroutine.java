/*
 * Suspend lambda that exports DNS test results to a timestamped file and returns a Result2 holding
 * the file's absolute path, or a failure if an Exception occurs. In PDF mode the file goes to an
 * exports folder under the app cache directory; in JSON mode it goes to the target's directory.
 * invoke builds a fresh copy through create, bound to the new continuation, and runs its
 * invokeSuspend with Unit; that body finishes without suspending. Exceptions are logged and
 * wrapped rather than thrown, except the JSON mode's target cast, which happens before its try.
 */
package unnamed;

import android.graphics.pdf.PdfDocument;

import com.tordetra.dnsspeedtest.export.ExportData;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 writes a PDF report, 1 writes a JSON file
    public final byte kind;
    /**
     * Cast to PdfExportTarget for kind 0 and to JsonExportTarget otherwise; in PDF mode a wrong
     * type fails inside the try and becomes a failed Result2.
     */
    public final Object input;
    public final List results;
    public final Map groups;
    public final Map stats;
    public final String sortMode;
    public final String title;
    public final String subtitle;

    public ExportCoroutine(Object input, List results, Map groups, Map stats, String sortMode, String title, String subtitle, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = input;
        this.results = results;
        this.groups = groups;
        this.stats = stats;
        this.sortMode = sortMode;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance for the given continuation; any kind
        // other than 0 comes back as 1.
        byte kind = this.kind;
        List results = this.results;
        Map groups = this.groups;
        Map stats = this.stats;
        String sortMode = this.sortMode;
        String title = this.title;
        Object input = this.input;

        switch (kind) {
            case 0:
                return new ExportCoroutine((PdfExportTarget) input, results, groups, stats, sortMode, title, this.subtitle, continuation, (byte) 0);
            default:
                return new ExportCoroutine((JsonExportTarget) input, results, groups, stats, sortMode, title, this.subtitle, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // Unit is the starting result, which throwOnFailure lets through.
                return ((ExportCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((ExportCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind;
        Object outcome;

        kind = this.kind;
        Object input = this.input;

        switch (kind) {
            case 0:
                String sortMode = this.sortMode;
                ResultKt.throwOnFailure(obj);

                try {
                    File directory = new File(((PdfExportTarget) input).context.getCacheDir(), "exports");
                    // The mkdirs result is not checked; if the folder is missing, opening the
                    // output stream throws and the export ends as a failure.
                    directory.mkdirs();

                    // Locale.US keeps the file name's digits ASCII whatever the device locale;
                    // exports started within the same second get the same name, and the later one
                    // replaces the earlier file.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.US);
                    String timestamp = formatter.format(LocalDateTime.now());

                    File file = new File(directory, "dns_results_" + timestamp + ".pdf");
                    DnsTestResult dnsTestResult = AppUtils.buildSummaries(this.results, this.groups, this.stats, sortMode);

                    String averageMeasurementType;

                    // Column label: "average" becomes "AVG MS", and any other mode is upper-cased,
                    // so "median" becomes "MEDIAN MS".
                    if (sortMode.equals("average")) {
                        averageMeasurementType = "AVG MS";
                    } else {
                        averageMeasurementType = sortMode.toUpperCase(Locale.ROOT).concat(" MS");
                    }

                    PdfDocument pdf = new PdfDocument();
                    try {

                    // The time shown inside the report uses the device's default locale, unlike
                    // the file name.
                    DateTimeFormatter formatterPattern = DateTimeFormatter.ofPattern("d MMM yyyy · HH:mm", Locale.getDefault());
                    String datetimeRan = formatterPattern.format(LocalDateTime.now());

                    PdfPageCanvas pdfPageCanvas = new PdfPageCanvas((byte) 1, pdf);

                    PdfReportRenderer.drawReport(
                            dnsTestResult,
                            averageMeasurementType,
                            this.title,
                            datetimeRan,
                            this.subtitle,
                            pdfPageCanvas);

                    FileOutputStream fileOutputStream = new FileOutputStream(file);

                    // Close the stream with the original failure attached, then rethrow it
                    try {
                        pdf.writeTo(fileOutputStream);
                    } catch (Throwable exception) {
                        try {
                            throw exception;
                        } catch (Throwable exception2) {
                            CloseableKt.closeFinally(fileOutputStream, exception);
                            throw exception2;
                        }
                    }

                    // After a successful write the stream is closed here, before the finally block
                    // closes the document.
                    fileOutputStream.close();
                    } finally {
                        // The document is closed after its bytes have been written out, or when the export fails.
                        pdf.close();
                    }

                    LogTag logTag = Logger2.TAG;
                    Logger2.info("PDF export successful: " + file.getAbsolutePath());
                    outcome = file.getAbsolutePath();
                } catch (Exception exception) {
                    Logger2.error(exception, "Failed to export to PDF");
                    // createFailure wraps the exception, so the caller receives it inside Result2
                    // instead of as a thrown error.
                    outcome = ResultKt.createFailure(exception);
                }

                return new Result2(outcome);

            default:
                JsonExportTarget target = (JsonExportTarget) input;
                ResultKt.throwOnFailure(obj);

                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.US);
                    String timestamp = formatter.format(LocalDateTime.now());

                    // The target's directory is used as given and not created; if it is missing,
                    // writeText throws and the export fails.
                    File file = new File(target.directory, "dns_results_" + timestamp + ".json");

                    // The export timestamp is a MEDIUM date and time in the default locale, taken
                    // at this moment.
                    ExportData exportData = ProviderExportBuilder.buildExportData(
                            this.results,
                            this.groups,
                            this.stats,
                            this.sortMode,
                            this.title,
                            this.subtitle,
                            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()).format(new Date())
                    );

                    Json fmt = ProviderExportBuilder.providerKeyFirst;
                    String jsonString = fmt.encodeToString(ExportData.Companion.serializer(), exportData);

                    // writeText replaces any existing file of the same name.
                    FilesKt.writeText(file, jsonString, Charsets.UTF_8);

                    LogTag logTag = Logger2.TAG;
                    Logger2.info("JSON export successful: " + file.getAbsolutePath());

                    outcome = file.getAbsolutePath();
                } catch (Exception exception) {
                    Logger2.error(exception, "Failed to export to JSON");
                    outcome = ResultKt.createFailure(exception);
                }

                return new Result2(outcome);
        }
    }
}
