/*
 * Shows each stored DNS test result as a list row with its server name, both addresses, average
 * query time and a small line chart of per-query times. Tapping a row opens a bottom sheet with
 * the same data plus copy, website, edit and delete actions. onBindViewHolder parses the
 * comma-separated sample string into chart entries twice, once for the row and once for the sheet.
 * Both paths pass those entries to chart, which styles the chart and picks one of four colours
 * from the average time. The results list is the only data that binding reads: the edit action
 * reloads it from dbHelper, while delete removes the entry from a local copy, and each is followed
 * by the matching notify call.
 */
package com.tordetra.dnsspeedtest.RecyclerView

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.databinding.AddServerPopupBinding
import com.tordetra.dnsspeedtest.databinding.BottomSheetDialogBinding
import com.tordetra.dnsspeedtest.databinding.ItemResultBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Lists stored test results. The list is read from dbHelper when the adapter is built, and
 * afterwards the edit and delete actions in the detail sheet change it.
 */
class ResultAdapter(private val dbHelper: DatabaseHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cached snapshot that getItemCount and binding read instead of the database, so a change to
     * stored rows appears only after this field is reassigned and a notify call follows.
     */
    private var results: List<DnsTestResult> = dbHelper.getAllResults()
    /**
     * Shared by every row and replaced on each tap, so it always refers to the most recently
     * opened sheet.
     */
    private lateinit var bottomSheetBinding: BottomSheetDialogBinding
    /**
     * Likewise replaced each time an edit dialog is opened.
     */
    private lateinit var addServerBinding: AddServerPopupBinding
    /**
     * Parsed once into ARGB ints; chart picks one of these four colours by average query time.
     */
    private val greyChartCode = "#cdcdcd".toColorInt()
    private val redChartCode = "#f44336".toColorInt()
    private val orangeChartCode = "#ff9800".toColorInt()
    private val greenChartCode = "#3db342".toColorInt()

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * There is one row layout, so viewType is not consulted and every holder is a
     * MediumViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediumViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bindingAdapterPosition indexes results here, while the position parameter is what the
        // sheet's listeners capture for their notify calls.
        val currentPosition = holder.bindingAdapterPosition
        (holder as MediumViewHolder).apply {
            val result = results[currentPosition]

            primary.text = "P:" + result.ipprimary
            secondary.text = "S:" + result.ipsecondary

            // A new dialog and a new binding are built on every tap, so no view state carries over
            // from an earlier sheet.
            holder.itemView.setOnClickListener {
                val mBottomSheetDialog = BottomSheetDialog(holder.itemView.context)
                bottomSheetBinding =
                    BottomSheetDialogBinding.inflate(LayoutInflater.from(holder.itemView.context))
                mBottomSheetDialog.setContentView(bottomSheetBinding.root) // Create Dialog from custom layout

                bottomSheetBinding.edit.setOnClickListener {
                    MaterialAlertDialogBuilder(holder.itemView.context, R.style.AlertDialogTheme)
                        .create()
                        .apply {
                            // The form is pre-filled with this result's name and addresses so the
                            // user edits the current values.
                            addServerBinding =
                                AddServerPopupBinding.inflate(LayoutInflater.from(holder.itemView.context))
                            setView(addServerBinding.root)
                            setTitle(holder.itemView.context.getString(R.string.edit_server))
                            create()
                            addServerBinding.enterName.setText(result.servername)
                            addServerBinding.enterIpPrimary.setText(result.ipprimary)
                            addServerBinding.enterIpSecondary.setText(result.ipsecondary)
                            addServerBinding.ok.setOnClickListener {
                                // Only the name and the two addresses come from the form. success,
                                // queryTime, lineEntries and id are passed through unchanged, so
                                // the measurements are kept and id selects the record to
                                // overwrite.
                                dbHelper.updateResult(
                                    addServerBinding.enterName.text.toString(),
                                    addServerBinding.enterIpPrimary.text.toString(),
                                    addServerBinding.enterIpSecondary.text.toString(),
                                    result.success,
                                    result.queryTime,
                                    result.lineEntries,
                                    result.id
                                )
                                // The list is read again so the row shows what was stored; the
                                // sheet, which holds the old values, closes.
                                results = dbHelper.getAllResults()
                                notifyItemChanged(position)
                                mBottomSheetDialog.cancel()
                                dismiss()
                            }
                            // Cancel only closes the dialog; nothing is written.
                            addServerBinding.cancel.setOnClickListener {
                                dismiss()
                            }
                            setOnDismissListener {
                                dismiss()
                            }
                        }.show()
                }
                bottomSheetBinding.close.setOnClickListener {
                    mBottomSheetDialog.cancel()
                }

                bottomSheetBinding.delete.setOnClickListener {
                    // The record is removed by id. The local list is then updated in step without
                    // reading the database again.
                    val dbHelper = DatabaseHelper(holder.itemView.context)
                    dbHelper.deleteServer(result.id)

                    // Atualize a lista local removendo o item
                    val mutableList = results.toMutableList()
                    // Removes the index captured when this row was bound.
                    mutableList.removeAt(position)
                    results = mutableList

                    notifyItemRemoved(position)
                    // Rows after the removed one are bound again, so their listeners capture their
                    // new positions.
                    notifyItemRangeChanged(position, results.size)
                    mBottomSheetDialog.cancel()

                }

                // Copies the address shown in the sheet, not the row's text, and shows it in a
                // toast after the copied string.
                bottomSheetBinding.copyPrimary.setOnClickListener {
                    val clipboard =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "ip",
                        bottomSheetBinding.primaryPopup.text
                    )
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        holder.itemView.context,
                        holder.itemView.context.getString(R.string.copied) + bottomSheetBinding.primaryPopup.text,
                        Toast.LENGTH_LONG
                    ).show()
                }

                bottomSheetBinding.copySecondary.setOnClickListener {
                    val clipboard =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "ip",
                        bottomSheetBinding.secondaryPopup.text
                    )
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        holder.itemView.context,
                        holder.itemView.context.getString(R.string.copied) + bottomSheetBinding.secondaryPopup.text,
                        Toast.LENGTH_LONG
                    ).show()
                }

                // The string "0" hides the website button. Any other value is opened through
                // ACTION_VIEW as a URI, and the sheet closes after the activity is started.
                if (result.website == "0") {
                    bottomSheetBinding.website.visibility = View.GONE
                    mBottomSheetDialog.cancel()
                } else {
                    bottomSheetBinding.website.setOnClickListener {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            result.website.toUri()
                        )
                        holder.itemView.context.startActivity(intent)
                        mBottomSheetDialog.cancel()
                    }
                }

                // The sheet shows the addresses without the P:/S: prefixes that the row adds.
                bottomSheetBinding.primaryPopup.text = result.ipprimary
                bottomSheetBinding.secondaryPopup.text = result.ipsecondary

                if (result.success) {
                    bottomSheetBinding.textServer.text = result.servername
                    bottomSheetBinding.textQueryTime.text =
                        holder.itemView.context.getString(R.string.average) + result.queryTime + " ms"

                    // Example: "20,35,1200," splits into "20", "35", "1200" and "". The empty
                    // piece is skipped, leaving entries (0,20), (1,35) and (2,0) with a red circle
                    // drawable. A piece that isn't numeric makes toFloat throw.
                    val lineEntries = result.lineEntries.split(",")
                    val entries: MutableList<Entry> = ArrayList()
                    lineEntries.forEach {
                        if (it.isNotEmpty()) {
                            // Samples of 1000 ms or more are plotted at 0 with a red marker. The
                            // value formatter in chart prints nothing for 0, so those points show
                            // only the icon.
                            if (it.toFloat() >= 1000f) {
                                entries.add(
                                    Entry(
                                        entries.size.toFloat(),
                                        0f,
                                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_red)
                                    )
                                )
                            } else {
                                entries.add(
                                    Entry(
                                        entries.size.toFloat(),
                                        it.toFloat()
                                    )
                                )
                            }

                        }
                    }

                    // The "Line" label never appears, because chart turns the legend off.
                    val learnDataSet = LineDataSet(entries, "Line")
                    chart(
                        holder = this,
                        learnDataSet = learnDataSet,
                        result = result,
                        list = LineData(learnDataSet),
                        lineChart = bottomSheetBinding.lineChart
                    )
                } else {
                    bottomSheetBinding.textServer.text = result.servername
                    bottomSheetBinding.lineChart.visibility = View.GONE
                    bottomSheetBinding.error.visibility = View.VISIBLE
                }

                // A peek height far larger than the sheet's content lets the collapsed sheet open
                // with all of it visible.
                mBottomSheetDialog.behavior.peekHeight = 5000
                mBottomSheetDialog.show() // Display the dialog
            }

            // The row repeats the sheet's parsing. It also shows textInfo as soon as one sample
            // reaches 1000 ms. A recycled row may have shown another result, so the views that
            // either branch shows or hides start from the layout's state.
            textInfo.visibility = View.GONE
            if (result.success) {
                lineChart.visibility = View.VISIBLE
                textError.visibility = View.GONE
                textServer.text = result.servername
                // Unlike the sheet, the row shows the time without the "average" prefix.
                textQueryTime.text = "${result.queryTime} ms"

                val lineEntries = result.lineEntries.split(",")
                val entries: MutableList<Entry> = ArrayList()
                lineEntries.forEach {
                    if (it.isNotEmpty()) {
                        if (it.toFloat() >= 1000f) {
                            entries.add(
                                Entry(
                                    entries.size.toFloat(),
                                    0f,
                                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_red)
                                )
                            )
                            // A single sample at or above 1000 ms is enough to show the notice.
                            // Nothing in this loop hides it again; the reset before the branch
                            // does that.
                            textInfo.visibility = View.VISIBLE

                        } else {
                            entries.add(
                                Entry(
                                    entries.size.toFloat(),
                                    it.toFloat()
                                )
                            )
                        }

                    }
                }

                val learnDataSet = LineDataSet(entries, "Line")
                chart(
                    holder = this,
                    learnDataSet = learnDataSet,
                    result = result,
                    list = LineData(learnDataSet),
                    lineChart = lineChart
                )
            } else {
                // A failed result shows only the server name and the error text, and no chart data
                // is built.
                textServer.text = result.servername
                lineChart.visibility = View.GONE
                textError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Styles a chart whose data set is already built. It sets value-label colour by night mode,
     * strips axes, grid, legend and touch so the chart only draws the line, then colours the line,
     * fill, circles and the row background by result.queryTime. It is called with the row's chart
     * and, on tap, with the sheet's chart, passing the same holder both times.
     */
    private fun chart(
        holder: MediumViewHolder,
        learnDataSet: LineDataSet,
        result: DnsTestResult,
        list: LineData,
        lineChart: LineChart
    ) {
        // Masking uiMode keeps only the night-mode bits.
        val currentNightMode =
            holder.itemView.context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK

        // Any value other than NIGHT_NO, including an undefined mode, gets white value labels.
        if (currentNightMode != android.content.res.Configuration.UI_MODE_NIGHT_NO) {
            learnDataSet.valueTextColor = "#ffffff".toColorInt()
        } else {
            learnDataSet.valueTextColor = "#000000".toColorInt()
        }

        // learnDataSet is the set inside list, so the settings below apply to what this chart
        // draws.
        lineChart.data = list

        learnDataSet.fillAlpha = 120
        learnDataSet.axisDependency = YAxis.AxisDependency.LEFT
        learnDataSet.lineWidth = 2f
        learnDataSet.valueTextSize = 7f
        learnDataSet.setDrawValues(true)
        learnDataSet.setDrawCircles(true)
        learnDataSet.circleRadius = 3f
        // The ValueFormatter assigned a few lines below replaces this one, so only that formatter
        // takes effect.
        learnDataSet.valueFormatter = DefaultValueFormatter(0)
        learnDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        learnDataSet.cubicIntensity = 0.5f
        learnDataSet.setDrawFilled(true)
        // Prints whole milliseconds and leaves 0 blank; for example 42.7 is shown as "42", and a
        // sample stored as 0 shows no label.
        learnDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value.equals(0f)) "" else value.toInt().toString()
            }
        }
        // Labels, grid lines and the axes themselves are all turned off, so only the filled line
        // and its values are drawn.
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.setDrawLabels(false)
        lineChart.xAxis.setDrawLabels(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.xAxis.apply {
            isEnabled = false
        }
        lineChart.axisLeft.apply {
            isEnabled = false
        }
        lineChart.axisRight.apply {
            isEnabled = false
        }
        lineChart.setDrawBorders(false)
        lineChart.setDrawGridBackground(false)
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        // With touch, drag, scale and pinch disabled, the chart cannot be scrolled or zoomed from
        // within the list.
        lineChart.setTouchEnabled(false)
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        // The y range follows the visible values, so small differences between samples still show
        // as a curve.
        lineChart.setAutoScaleMinMaxEnabled(true)
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter()
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.axisRight.isEnabled = false
        // Requests a redraw after the data has been assigned.
        lineChart.invalidate()

        // Thresholds are checked from high to low, so each value lands in the first band it
        // reaches: 999 and above is grey, 100 to below 999 is red, 50 to below 100 is orange, and
        // below 50 is green. For example, 75 fails the first two checks and is coloured orange.
        if (result.queryTime >= 999) {
            learnDataSet.setColors(greyChartCode)
            learnDataSet.fillColor = greyChartCode
            learnDataSet.circleColor = greyChartCode
            learnDataSet.circleHoleColor = greyChartCode
            // The row background is tinted too. For the sheet's chart the holder is still the
            // tapped row, so its background is set again to the same colour.
            holder.ping_background.setBackgroundColor(greyChartCode)
        } else if (result.queryTime >= 100) {
            learnDataSet.setColors(redChartCode)
            learnDataSet.fillColor = redChartCode
            learnDataSet.circleColor = redChartCode
            learnDataSet.circleHoleColor = redChartCode
            holder.ping_background.setBackgroundColor(redChartCode)
        } else if (result.queryTime >= 50) {
            learnDataSet.setColors(orangeChartCode)
            learnDataSet.fillColor = orangeChartCode
            learnDataSet.circleColor = orangeChartCode
            learnDataSet.circleHoleColor = orangeChartCode
            holder.ping_background.setBackgroundColor(orangeChartCode)
        } else {
            learnDataSet.setColors(greenChartCode)
            learnDataSet.fillColor = greenChartCode
            learnDataSet.circleColor = greenChartCode
            learnDataSet.circleHoleColor = greenChartCode
            holder.ping_background.setBackgroundColor(greenChartCode)
        }
    }

    /**
     * Holds the row's views so that rebinding does not look them up again.
     */
    inner class MediumViewHolder(
        binding: ItemResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view is found once, by id, under the inflated root; the binding itself is used only
         * to supply that root.
         */
        val textServer: TextView = itemView.findViewById(R.id.textServer)
        val textQueryTime: TextView = itemView.findViewById(R.id.textQueryTime)
        val lineChart: LineChart = itemView.findViewById(R.id.lineChart)
        val textInfo: TextView = itemView.findViewById(R.id.info)
        val textError: TextView = itemView.findViewById(R.id.error)
        val primary: TextView = itemView.findViewById(R.id.primarytext)
        val secondary: TextView = itemView.findViewById(R.id.secondarytext)
        val ping_background: ConstraintLayout = itemView.findViewById(R.id.ping_background)
    }
}
