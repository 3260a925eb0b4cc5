/*
 * Runs an ndt7 download-and-upload speed test and shows live results, charts and a saved history
 * row. The init block builds one OkHttpClient with 10-second timeouts and wraps it in
 * SpeedTestRunner. The runner lives for the whole fragment and is reused across view recreations.
 * onCreateView checks every required view, builds the binding and wires the toolbar, start and
 * restart buttons. The start button rebuilds both charts through setupCharts and then calls
 * startTest. The runner's callbacks write speeds, client address, network type and server location
 * into the binding. onFinished reads those texts back and inserts them into the database of the
 * global model. onStop and onDestroyView stop the test, and onDestroyView also drops the binding.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.NDTTest
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.ClientResponse
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.Measurement
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.utils.DataConverter
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import databinding.ActivitySpeedtestBinding

import globals.model

import history.Speedtest
import history.SpeedtestViewModel

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import p3.f_2
import p3.g_2
import p3.h_2

class SpeedTestFragment : Fragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView. Callbacks read it with
     * safe calls, so any that arrive after the view is gone change nothing and save nothing.
     */
    var binding: ActivitySpeedtestBinding? = null


    /**
     * Gives both charts the same passive look: touch, drag, scaling and pinch zoom off, no borders
     * or grid background, and min/max auto-scaling on. setupCharts calls it for each chart before
     * that chart's data is assigned.
     */
    fun styleChart(chart: LineChart) {
        chart.setNoDataText("")
        chart.axisLeft.q = false
        chart.axisLeft.p = false

        chart.axisRight.q = false
        chart.xAxis.q = false
        chart.axisLeft.o = false
        chart.xAxis.o = false
        chart.axisRight.o = false

        chart.xAxis.a = false
        chart.axisLeft.a = true
        chart.axisLeft.e(0f)

        chart.axisRight.a = false

        chart.setDrawBorders(false)

        chart.setDrawGridBackground(false)

        chart.legend.a = true

        chart.description.a = false

        chart.setTouchEnabled(false)

        chart.setDragEnabled(false)

        chart.setScaleEnabled(false)

        chart.setPinchZoom(false)

        chart.setAutoScaleMinMaxEnabled(true)

        chart.legend.a = false


        chart.axisLeft.e(0f)
        chart.axisRight.e(0f)


        // Redraws the chart so the settings above show at once, even before any data is set.
        chart.invalidate()

    }

    /**
     * Replaced with new objects on every setupCharts call, and null until the first call.
     */
    var downloadDataSet: h_2? = null
    var downloadLineData: g_2? = null

    var uploadLineData: g_2? = null

    var uploadDataSet: h_2? = null
    /**
     * Assigned once in init, so the same runner serves every view this fragment creates.
     */
    val tester: SpeedTestRunner

    /**
     * Being an inner class, each callback can reach the fragment's binding, activity, isVisible
     * and isResumed. UI writes are gated on the fragment being visible and resumed and are posted
     * with runOnUiThread. An update that arrives while the fragment is hidden or paused is
     * dropped, not queued.
     */
    inner class SpeedTestRunner(okHttpClient: OkHttpClient) : NDTTest(okHttpClient) {


        /**
         * Turns each progress response into Mbps text with DataConverter and shows it in the
         * download field. The last text shown is the download value that onFinished later saves.
         */
        override fun onDownloadProgress(clientResponse: ClientResponse) {
            super.onDownloadProgress(clientResponse)
            Log.d("MainActivity", "download progress: $clientResponse")
            val downloadSpeed = DataConverter.convertToMbps(clientResponse)
            if (isVisible && isResumed) {
                activity?.runOnUiThread { binding?.download?.text = downloadSpeed }
                Log.d("MainActivity", "download speed: $downloadSpeed")
            }


        }

        /**
         * Mirrors onDownloadProgress for the upload field. The speed is logged even when the UI
         * write is skipped.
         */
        override fun onUploadProgress(clientResponse: ClientResponse) {
            super.onUploadProgress(clientResponse)
            Log.d("MainActivity", "upload stuff: $clientResponse")
            val uploadSpeed = DataConverter.convertToMbps(clientResponse)
            if (isVisible && isResumed) activity?.runOnUiThread {
                binding?.upload?.text = uploadSpeed
            }
            Log.d("MainActivity", "upload speed: $uploadSpeed")
        }

        /**
         * From each download measurement, takes the client address and works out the current
         * network transport, then shows both.
         */
        override fun onMeasurementDownloadProgress(measurement: Measurement) {
            super.onMeasurementDownloadProgress(measurement)

            println("Measurement download Progress: $measurement")

            if (isVisible && isResumed)

                activity!!.runOnUiThread { }

            // the client is given as "address:port", keep the address only
            val clientAddress =
                measurement.connectionInfo.client.substring(
                    0,
                    measurement.connectionInfo.client.lastIndexOf(":")
                )
            if (isVisible && isResumed) activity!!.runOnUiThread { binding?.client?.text = clientAddress }

            // If the fragment is detached there is no Context for the system service, so the
            // network type label keeps its earlier text.
            val context = activity ?: return
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // ConnectivityManager.activeNetwork needs API 23, and this branch needs API 24. Older
            // devices get a fixed label instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // With no active network or no capabilities, the method returns and the label is
                // left as it was.
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return
                // Wi-Fi is tested first, so a network that reports both transports is shown as
                // Wi-Fi. A network with neither transport leaves the label unchanged.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (isVisible && isResumed) activity!!.runOnUiThread {
                        binding?.networkType?.text = getString(R.string.wifi)
                    }

                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    if (isVisible && isResumed) activity!!.runOnUiThread {
                        binding?.networkType?.text = getString(R.string.celleular)
                    }
                }
            } else {
                if (isVisible && isResumed) activity!!.runOnUiThread {
                    binding?.networkType?.text = "old sdk"
                }
            }
        }

        /**
         * Upload measurements are only printed; nothing on screen changes.
         */
        override fun onMeasurementUploadProgress(measurement: Measurement) {
            super.onMeasurementUploadProgress(measurement)
            println("Measurement upload Progress: $measurement")
        }

        /**
         * response is null when no result came back, and e1 then carries the error. The final
         * speed is only logged, so the screen keeps the last progress value.
         */
        override fun onFinishedDownload(response: ClientResponse?, e1: Throwable?, type: NDTTest.TestType) {
            super.onFinishedDownload(response, e1, type)
            val downloadSpeed = if (response != null) {
                DataConverter.convertToMbps(response)
            } else null
            println(e1)
            e1?.printStackTrace()


            Log.d("Finished", "Download: $downloadSpeed")


            if (isVisible && isResumed) activity?.runOnUiThread {

            }

        }


        /**
         * Same handling as onFinishedDownload, applied to the upload phase.
         */
        override fun onFinishedUpload(response: ClientResponse?, e1: Throwable?, testType: NDTTest.TestType) {
            super.onFinishedUpload(response, e1, testType)
            val uploadSpeed = if (response != null) {
                DataConverter.convertToMbps(response)
            } else null
            println(e1)
            e1?.printStackTrace()


            Log.d("Finished", "Upload: $uploadSpeed")

            if (isVisible) if (isResumed) activity?.runOnUiThread {

            }
        }

        /**
         * Saves one history row from the text now shown in the views, not from the raw responses.
         * The stored values are therefore the formatted strings the user sees, or "0" after a
         * restart.
         */
        override fun onFinished() {
            super.onFinished()
            Log.d("Finished", "both")


            // model is the global set in onCreateView, so a view must have been created before a
            // test finishes.
            val viewModel = model
            // Timestamp text in the default locale's default date-time style.
            val currentDateTimeString = DateFormat.getDateTimeInstance()
                .format(Calendar.getInstance().time)
            // If the view was already destroyed, the method returns here and no row is written.
            val currentBinding = binding ?: return
            // Runs the DAO insert on whatever thread delivers this callback. null is passed as the
            // first Speedtest constructor argument.
            viewModel.database.speedtestDao().insert(Speedtest(
                null,
                currentDateTimeString,
                currentBinding.download.text.toString(),
                currentBinding.upload.text.toString(),
                currentBinding.ping.text.toString(),
                currentBinding.serverLocation.text.toString(),
                currentBinding.networkType.text.toString()
            ))


            if (isVisible) if (isResumed) activity!!.runOnUiThread {

            }
        }

        /**
         * Shows the chosen server as "city, country", for example "X, Y" for city X in country Y.
         */
        override fun onConnect(country: String, city: String) {
            super.onFinished()

            if (isVisible) if (isResumed) activity!!.runOnUiThread {
                binding?.serverLocation?.text = "$city, $country"
            }
        }


    }

    /**
     * Runs at construction, before any view exists, so tester is ready before onCreateView. The
     * interceptor is set to Level.NONE, so it logs nothing. Connect, read and write each time out
     * after 10 seconds.
     */
    init {

        val level = HttpLoggingInterceptor.Level.NONE

        val log = HttpLoggingInterceptor()
        log.level = level
        tester = SpeedTestRunner(
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(log)
                .build()
        )


    }

    /**
     * Given to the data sets built in setupCharts. Both buttons clear these lists before
     * rebuilding the charts, so every run starts from empty lists.
     */
    var downloadEntries: ArrayList<f_2> = arrayListOf()

    var uploadEntries: ArrayList<f_2> = arrayListOf()

    /**
     * Inflates the layout, confirms every view the layout must hold, builds the binding and
     * attaches listeners. If any view is missing, it throws a NullPointerException that names that
     * view's resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.activity_speedtest, container, false)

        // id of the view looked up last, named in the exception when it is missing
        var id = R.id.adView
        // Every failed lookup leaves the block through return@run with id naming that view, and
        // control falls through to the throw below. Success returns from inside the block.
        run {
            // Views that are not passed to the binding are still looked up, only to prove they
            // exist.
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.adView) ?: return@run
            id = R.id.animation_download
            val animationDownload =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_download) ?: return@run
            id = R.id.animation_upload
            val animationUpload =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_upload) ?: return@run
            id = R.id.animation_view
            val animationView =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_view) ?: return@run
            id = R.id.appBarLayout
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) ?: return@run
            id = R.id.cardView
            ViewBindings.findChildViewById<CardView>(view, R.id.cardView) ?: return@run
            id = R.id.cardView2
            ViewBindings.findChildViewById<CardView>(view, R.id.cardView2) ?: return@run
            id = R.id.cardview5
            ViewBindings.findChildViewById<CardView>(view, R.id.cardview5) ?: return@run
            id = R.id.chart_download
            val chartDownload = ViewBindings.findChildViewById<LineChart>(view, R.id.chart_download) ?: return@run
            id = R.id.chart_upload
            val chartUpload = ViewBindings.findChildViewById<LineChart>(view, R.id.chart_upload) ?: return@run
            id = R.id.client
            val client = ViewBindings.findChildViewById<TextView>(view, R.id.client) ?: return@run
            id = R.id.discription
            val discription = ViewBindings.findChildViewById<TextView>(view, R.id.discription) ?: return@run
            id = R.id.download
            val download = ViewBindings.findChildViewById<TextView>(view, R.id.download) ?: return@run
            id = R.id.loading
            val loading = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loading) ?: return@run
            id = R.id.main_view
            val mainView = ViewBindings.findChildViewById<ScrollView>(view, R.id.main_view) ?: return@run
            id = R.id.network_type
            val networkType = ViewBindings.findChildViewById<TextView>(view, R.id.network_type) ?: return@run
            id = R.id.ping
            val ping = ViewBindings.findChildViewById<TextView>(view, R.id.ping) ?: return@run
            id = R.id.progressBar3
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar3) ?: return@run
            id = R.id.reload
            ViewBindings.findChildViewById<Button>(view, R.id.reload) ?: return@run
            id = R.id.restart
            val restart = ViewBindings.findChildViewById<MaterialButton>(view, R.id.restart) ?: return@run
            id = R.id.server_location
            val serverLocation =
                ViewBindings.findChildViewById<TextView>(view, R.id.server_location) ?: return@run
            id = R.id.start_button
            val startButton = ViewBindings.findChildViewById<Button>(view, R.id.start_button) ?: return@run
            id = R.id.startscreen
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.startscreen) ?: return@run
            id = R.id.textView
            ViewBindings.findChildViewById<TextView>(view, R.id.textView) ?: return@run
            id = R.id.textView2
            ViewBindings.findChildViewById<TextView>(view, R.id.textView2) ?: return@run
            id = R.id.textView3
            ViewBindings.findChildViewById<TextView>(view, R.id.textView3) ?: return@run
            id = R.id.textView4
            ViewBindings.findChildViewById<TextView>(view, R.id.textView4) ?: return@run
            id = R.id.textView5
            ViewBindings.findChildViewById<TextView>(view, R.id.textView5) ?: return@run
            id = R.id.textView6
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: return@run
            id = R.id.textView8
            ViewBindings.findChildViewById<TextView>(view, R.id.textView8) ?: return@run
            id = R.id.textView9
            ViewBindings.findChildViewById<TextView>(view, R.id.textView9) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run
            id = R.id.upload
            val upload = ViewBindings.findChildViewById<TextView>(view, R.id.upload) ?: return@run

            // The binding has to be assigned before any listener below is set, because those
            // listeners and the runner callbacks read it through the binding property.
            binding = ActivitySpeedtestBinding(
                view as ConstraintLayout,
                animationDownload,
                animationUpload,
                animationView,
                chartDownload,
                chartUpload,
                client,
                discription,
                download,
                loading,
                mainView,
                networkType,
                ping,
                restart,
                serverLocation,
                startButton,
                toolbar,
                upload
            )

            // Any menu item opens the history screen. Returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener {
                findNavController().navigate(
                    SpeedTestFragmentDirections.actionSpeedTestDestToSpeedTestHistoryFragment()
                )
                true
            }
            binding!!.toolbar.setTitle(getString(R.string.speed_test))

            // Stores a ViewModel scoped to this fragment in the global model, replacing it on
            // every view creation. onFinished uses it to reach the database.
            model = ViewModelProvider(this).get(SpeedtestViewModel::class.java)




            // Restart hides the results view, resets download, upload and ping to "0", and sets
            // all three Lottie views looping the spinner. It also clears the entries and rebuilds
            // the charts. It does not call startTest; only the start button does.
            binding!!.restart.setOnClickListener {

                binding?.mainView?.visibility = View.GONE

                binding!!.download.text = "0"
                binding!!.upload.text = "0"
                binding!!.ping.text = "0"

                binding!!.animationDownload.setAnimation(R.raw.spinner)
                binding!!.animationDownload.playAnimation()
                binding!!.animationDownload.loop(true)
                binding!!.animationUpload.setAnimation(R.raw.spinner)
                binding!!.animationUpload.playAnimation()
                binding!!.animationUpload.loop(true)
                binding!!.animationView.setAnimation(R.raw.spinner)
                binding!!.animationView.playAnimation()
                binding!!.animationView.loop(true)


                downloadEntries.clear()
                uploadEntries.clear()

                setupCharts()
            }

            // Clears both entry lists and rebuilds the charts before startTest, so the new run
            // begins on fresh, empty charts.
            binding!!.startButton.setOnClickListener {
                downloadEntries.clear()
                uploadEntries.clear()
                binding?.mainView?.visibility = View.VISIBLE
                setupCharts()
                // Runs both phases in one test; the runner's callbacks report progress and
                // completion.
                tester.startTest(NDTTest.TestType.DOWNLOAD_AND_UPLOAD)
            }
            // Reached only when every lookup above succeeded.
            return binding!!.root
        }

        // Reached only when a lookup returned null. getResourceName yields the full
        // "package:type/entry" name of that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }



    /**
     * Builds new data sets over the two entry lists, styles both charts and assigns new chart
     * data. The download and upload steps are the same apart from the colour and the value given
     * to y. It needs a live binding, so only the button listeners call it.
     */
    @SuppressLint("SetTextI18n")
    fun setupCharts() {

        // parseColor turns "#RRGGBB" into a packed ARGB int with full alpha, and throws
        // IllegalArgumentException on a malformed string.
        val downloadLineColor = Color.parseColor("#76FF03")
        val uploadLineColor = Color.parseColor("#00E5FF")


        downloadDataSet = h_2(downloadEntries)

        downloadLineData = g_2(downloadDataSet)
        downloadLineData!!.a(f_2(downloadLineData!!.e(), 0F))





        downloadDataSet!!.I = false

        downloadDataSet!!.B = 3

        downloadDataSet!!.m0(0.2F)

        downloadDataSet!!.A = true

        downloadDataSet!!.y = 50

        downloadDataSet!!.g0(downloadLineColor)

        downloadDataSet!!.x = downloadLineColor

        downloadDataSet!!.k0()

        downloadDataSet!!.j = false

        // Styling is applied before the data is set, so the first draw with data already uses
        // these settings.
        styleChart(binding!!.chartDownload)

        val dataSets2 = ArrayList<h_2>()
        dataSets2.add(downloadDataSet!!)

        val data2 = g_2(dataSets2)

        // Setting data on the chart attaches the data set built over downloadEntries.
        binding!!.chartDownload.data = data2


        // The upload chart goes through the same steps as the download chart, built over
        // uploadEntries.
        uploadDataSet = h_2(uploadEntries)
        uploadLineData = g_2(uploadDataSet)
        uploadLineData!!.a(f_2(uploadLineData!!.e(), 0F))
        uploadDataSet!!.I = false

        uploadDataSet!!.B = 3

        uploadDataSet!!.m0(0.2F)

        uploadDataSet!!.A = true

        uploadDataSet!!.y = 100

        uploadDataSet!!.g0(uploadLineColor)

        uploadDataSet!!.x = uploadLineColor

        uploadDataSet!!.k0()

        uploadDataSet!!.j = false

        styleChart(binding!!.chartUpload)

        val dataSets = ArrayList<h_2>()
        dataSets.add(uploadDataSet!!)


        val data = g_2(dataSets)

        // Setting data on the chart attaches the data set built over uploadEntries.
        binding!!.chartUpload.data = data

    }

    /**
     * Nulling the binding makes later runner callbacks skip their UI writes and the history save.
     * The test is stopped as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        tester.stopTest()
    }

    /**
     * The test is stopped whenever the fragment stops. Nothing restarts it on return, so the user
     * must press start again.
     */
    override fun onStop() {
        super.onStop()
        tester.stopTest()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
