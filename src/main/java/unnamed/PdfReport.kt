package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The results' PDF report (ExportCoroutine kind 0 drawing PdfReportRenderer's report). */
object PdfReport {
    /**
     * Writes the report of the results (enabled providers, ranked by statistic) to the cache's exports
     * folder on the IO dispatcher; gives the file's absolute path, or throws the export's failure.
     */
    @JvmStatic
    suspend fun export(
        context: Context,
        providers: List<DnsProvider>,
        records: Map<Int, List<DnsRecord>>,
        latencies: Map<Int, List<Float>>,
        statistic: String,
        appVersion: String,
        comment: String?
    ): String = runExport(ExportCoroutine(PdfExportTarget(context), providers, records, latencies, statistic, appVersion,
        comment, null, 0))
}

/** Runs an ExportCoroutine job (the PDF report, the JSON file) on the IO dispatcher: the file's absolute path, or throws the export's failure. */
suspend fun runExport(export: ExportCoroutine): String {
    @Suppress("UNCHECKED_CAST")
    val job = export as suspend CoroutineScope.() -> Any?
    val outcome = (withContext(Dispatchers.IO, job) as Result2).value
    Result2.exceptionOf(outcome)?.let { throw it }
    return outcome as String
}

/** ExportCoroutine kind 0's input: the context whose cache folder holds the report. */
class PdfExportTarget(@JvmField val context: Context)

/** ExportCoroutine kind 1's input: the folder the JSON file goes to (used as given). */
class JsonExportTarget(@JvmField val directory: File)

/**
 * The report's drawing on an A4 PdfDocument (595 x 842 pt), kind 1 of an R8-merged class: the page
 * being drawn (page), text in the default or bold typeface, right-aligned text, filled rounded
 * rectangles and the rules across the content width (x 40 to 555). Colors are packed Compose colors.
 */
class PdfPageCanvas(kind: Byte, @JvmField val document: PdfDocument) {
    @JvmField
    var page: PdfDocument.Page? = null

    init {
        require(kind == 1.toByte()) { "PdfPageCanvas kind $kind" }
    }

    /** Finishes the page being drawn, if any, and starts the next one. */
    fun startPage() {
        page?.let { document.finishPage(it) }
        page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, document.pages.size + 1).create())
    }

    fun drawText(text: String, x: Float, y: Float, size: Float, bold: Boolean, color: Long) {
        page!!.canvas.drawText(text, x, y, textPaint(size, bold, color))
    }

    /** Text whose end is at x. */
    fun drawTextEnd(text: String, x: Float, y: Float, size: Float, bold: Boolean, color: Long) {
        page!!.canvas.drawText(text, x, y, textPaint(size, bold, color).apply { textAlign = Paint.Align.RIGHT })
    }

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Float, color: Long) {
        page!!.canvas.drawRoundRect(RectF(left, top, right, bottom), radius, radius, fill(color))
    }

    /** A rule across the content width from y1 to y2. */
    fun drawLine(y1: Float, y2: Float, color: Long) {
        page!!.canvas.drawLine(40f, y1, 555f, y2, fill(color).apply { strokeWidth = 1f })
    }

    companion object {
        /** The text paint of a size and weight (color: none leaves the default), also used to measure text. */
        @JvmStatic
        fun textPaint(size: Float, bold: Boolean, color: Long?): Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = size
                typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                if (color != null) this.color = argb(color)
            }

        private fun fill(color: Long): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = argb(color) }

        private fun argb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}

/** The report's running y position (a captured var of the drawing, the compiler's Ref under this name). */
class YCursor {
    @JvmField
    var y: Float = 0f
}

/**
 * The report's result colors: the fastest server and a server whose every query succeeded (green), a
 * server with no success and failed servers on the summary card (SUCCESS as decompiled: red), and a
 * partly successful server (amber). The greens, ambers and reds of the app's latency colors.
 */
object ResultColors {
    @JvmField
    val FASTEST: Long = Color(0xFF4CAF50).value.toLong()

    @JvmField
    val SUCCESS: Long = Color(0xFFE53935).value.toLong()

    @JvmField
    val NEUTRAL: Long = Color(0xFFFFA000).value.toLong()
}
