/*
 * Builds the speed test screen: it inflates the layout, collects the child views into a binding,
 * styles a download chart and an upload chart, and starts a background server load. Measurements
 * come from an NDT7 test subclass whose callbacks queue UI updates onto the main thread, but only
 * while the fragment is attached. A location string sent over EventBus is split into a country
 * code and a city, and the country is shown by its display name. EventBus registration lasts from
 * onStart to onStop, and any running test is stopped in onPause.
 */
package com.tordetra.dnsspeedtest.Speed_Test;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.e_2;
import androidx.fragment.app.Fragment;

import charts.LineDataWrapper;

import com.airbnb.lottie.LottieAnimationView;
import com.tordetra.dnsspeedtest.R;
import speedtest.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import databinding.SpeedFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.measurementlab.ndt7.android.NDTTest;
import net.measurementlab.ndt7.android.models.ClientResponse;
import net.measurementlab.ndt7.android.models.Measurement;
import net.measurementlab.ndt7.android.utils.DataConverter;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import servers.Server;
import servers.ServerAdapter;
import servers.ServerProvider;

import speedtest.ClickListener;
import speedtest.DownloadMbpsUpdate;
import speedtest.MeasurementUpdate;
import speedtest.OptionsMenuListener;
import speedtest.ProgressUpdate;
import speedtest.ServerLoader;
import speedtest.UiUpdate;
import speedtest.UploadDone;
import speedtest.UploadMbpsUpdate;

import views.ViewFinder;

public class SpeedFragment extends Fragment {

    /**
     * Built by hand in onCreateView and set to null in onDestroyView, so it is only usable while
     * the view exists.
     */
    public SpeedFragmentBinding binding ;

    /**
     * Created once per fragment instance in the constructor, so every data set made in
     * onCreateView wraps these same lists.
     */
    public ArrayList<Entry> downloadEntries, uploadEntries ;
    public LineData downloadChartData, uploadChartData ;
    public LineDataSet downloadDataSet, uploadDataSet ;

    public LineDataWrapper lineData;

    public static final int INITIAL_VALUE = 0 ;

    public SpeedFragment() {
        // Required empty public constructor
        downloadEntries = new ArrayList<>() ;
        uploadEntries = new ArrayList<>() ;
    }

    public List<String> serverNames = new ArrayList<>();
    public ServerAdapter serverAdapter ;
    public ArrayList<Server> servers = new ArrayList<>();
    public NdtSpeedTest speedTest ;
    public int textColor ;

    public AutoCompleteTextView serverListView ;

    public View rootView ;

    public ServerProvider serverProvider ;

    /**
     * Every required view is looked up first and the binding is built before any listener or chart
     * setup reads from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_speed, container, false);

        // Any missing ID throws in requireChildView, so a layout change that drops one of these
        // views fails here rather than later at first use.
        LottieAnimationView animationDownload = (LottieAnimationView) requireChildView(view, R.id.animation_download);
        LottieAnimationView animationUpload = (LottieAnimationView) requireChildView(view, R.id.animation_upload);
        LottieAnimationView animationView = (LottieAnimationView) requireChildView(view, R.id.animation_view);
        AppBarLayout appBarLayout = (AppBarLayout) requireChildView(view, R.id.appBarLayout);
        CardView cardView = (CardView) requireChildView(view, R.id.cardView);
        CardView cardView2 = (CardView) requireChildView(view, R.id.cardView2);
        CardView cardView5 = (CardView) requireChildView(view, R.id.cardview5);
        LineChart chartDownload = (LineChart) requireChildView(view, R.id.chart_download);
        LineChart chartUpload = (LineChart) requireChildView(view, R.id.chart_upload);
        TextView description = (TextView) requireChildView(view, R.id.discription);
        TextView download = (TextView) requireChildView(view, R.id.download);
        TextView jitter = (TextView) requireChildView(view, R.id.jitter);
        AutoCompleteTextView list = (AutoCompleteTextView) requireChildView(view, R.id.list);
        LinearLayout mainView = (LinearLayout) requireChildView(view, R.id.main_view);
        TextView networkType = (TextView) requireChildView(view, R.id.network_type);
        TextView packetLose = (TextView) requireChildView(view, R.id.packet_lose);
        TextView ping = (TextView) requireChildView(view, R.id.ping);
        Button restart = (Button) requireChildView(view, R.id.restart);
        TextView serverLocation = (TextView) requireChildView(view, R.id.server_location);
        Button startButton = (Button) requireChildView(view, R.id.start_button);
        TextInputLayout textInputLayout = (TextInputLayout) requireChildView(view, R.id.textInputLayout);
        TextView textView = (TextView) requireChildView(view, R.id.textView);
        TextView textView2 = (TextView) requireChildView(view, R.id.textView2);
        TextView textView3 = (TextView) requireChildView(view, R.id.textView3);
        TextView textView4 = (TextView) requireChildView(view, R.id.textView4);
        TextView textView5 = (TextView) requireChildView(view, R.id.textView5);
        TextView textView6 = (TextView) requireChildView(view, R.id.textView6);
        MaterialToolbar topAppBar = (MaterialToolbar) requireChildView(view, R.id.topAppBar);
        TextView upload = (TextView) requireChildView(view, R.id.upload);

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        binding = new SpeedFragmentBinding(rootLayout, animationDownload, animationUpload, animationView,
                appBarLayout, cardView, cardView2, cardView5, chartDownload,
                chartUpload, description, download, jitter, list,
                mainView, networkType, packetLose, ping, restart,
                serverLocation, startButton, textInputLayout, textView,
                textView2, textView3, textView4, textView5, textView6,
                topAppBar, upload);

        rootView = rootLayout;

        TypedValue typedValue = new TypedValue();

        // resolveAttribute with resolveRefs true follows references, so data holds the final
        // colour value and not a resource ID.
        Resources.Theme theme = getActivity().getTheme() ;
        theme.resolveAttribute(R.attr.editTextColor, typedValue, true);

        // Used below as the label colour of the download chart's left axis.
        textColor = typedValue.data ;

        binding.topAppBar.setOnMenuItemClickListener(new OptionsMenuListener(this));

        // The server list load runs off the main thread so that inflation is not blocked.
        ServerLoader serverLoader = new ServerLoader(this, 0);
        new Thread(serverLoader).start();

        // Created here because onPause calls stopTest on it, and it must exist once the view has
        // been built.
        speedTest = new NdtSpeedTest(null);

        binding.startButton.setOnClickListener(new ClickListener(this, 0));

        binding.restart.setOnClickListener(new ClickListener(this, 1));

        // Each data set wraps the fragment's entry list, so entries added later through a data set
        // land in the same list.
        downloadDataSet = new LineDataSet(downloadEntries, "Line");
        downloadChartData = new LineData(downloadDataSet);

        uploadDataSet = new LineDataSet(uploadEntries, "Line");
        uploadChartData = new LineData(uploadDataSet) ;

        // Seeds each series with one point at y 0, so each chart has a starting value before any
        // measurement arrives.
        uploadChartData.addEntry(new Entry(uploadChartData.getYMax(), 0), 0);
        downloadChartData.addEntry(new Entry(uploadChartData.getYMax(), 0), 0);

        int downloadColor = Color.parseColor("#33FF00");
        int uploadColor = Color.parseColor("#2962FF") ;

        // Both series get the same smoothed, filled, circle-free style and differ only in colour
        // and fill alpha.
        downloadDataSet.setDrawValues(false);
        downloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        downloadDataSet.setCubicIntensity(0.2f);
        downloadDataSet.setDrawFilled(true);
        downloadDataSet.setFillAlpha(120);
        downloadDataSet.setFillColor(downloadColor);
        downloadDataSet.setColor(downloadColor);
        downloadDataSet.setLineWidth(2.0f);
        downloadDataSet.setDrawCircles(false);


        uploadDataSet.setDrawValues(false);
        uploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadDataSet.setCubicIntensity(0.2f);
        uploadDataSet.setDrawFilled(true);
        uploadDataSet.setFillAlpha(180);
        uploadDataSet.setFillColor(uploadColor);
        uploadDataSet.setColor(uploadColor);
        uploadDataSet.setLineWidth(2.0f);
        uploadDataSet.setDrawCircles(false);

        // Only the left axis of the download chart draws labels; the upload chart shows no axis
        // labels at all.
        binding.chartDownload.getAxisLeft().setDrawLabels(true);
        binding.chartDownload.getAxisLeft().setTextColor(textColor);

        binding.chartDownload.getAxisRight().setDrawLabels(false);
        binding.chartDownload.getXAxis().setDrawLabels(false);
        binding.chartDownload.getAxisLeft().setDrawGridLines(false);
        binding.chartDownload.getXAxis().setDrawGridLines(false);
        binding.chartDownload.getAxisRight().setDrawGridLines(false);
        binding.chartDownload.getXAxis().setEnabled(false);
        binding.chartDownload.getAxisLeft().setEnabled(true);
        // A minimum of 0 keeps the y axis from going below zero, even when auto-scaling follows
        // the visible data.
        binding.chartDownload.getAxisLeft().setAxisMinimum(0f);
        binding.chartDownload.getAxisRight().setEnabled(false);
        binding.chartDownload.setDrawBorders(false);
        binding.chartDownload.setDrawGridBackground(false);
        binding.chartDownload.getLegend().setEnabled(true);
        binding.chartDownload.getDescription().setEnabled(false);
        // All touch, drag, scale and pinch input is turned off, so the charts are display-only.
        binding.chartDownload.setTouchEnabled(false);
        binding.chartDownload.setDragEnabled(false);
        binding.chartDownload.setScaleEnabled(false);
        binding.chartDownload.setPinchZoom(false);
        binding.chartDownload.setAutoScaleMinMaxEnabled(true);
        binding.chartDownload.getLegend().setEnabled(false);
        binding.chartDownload.getAxisLeft().setAxisMinimum(0f);
        binding.chartDownload.getAxisRight().setAxisMinimum(0f);

        binding.chartDownload.invalidate(); // Tell the chart that something has changed



        binding.chartUpload.getAxisLeft().setDrawLabels(false);
        binding.chartUpload.getAxisRight().setDrawLabels(false);
        binding.chartUpload.getXAxis().setDrawLabels(false);
        binding.chartUpload.getAxisLeft().setDrawGridLines(false);
        binding.chartUpload.getXAxis().setDrawGridLines(false);
        binding.chartUpload.getAxisRight().setDrawGridLines(false);
        binding.chartUpload.getXAxis().setEnabled(false);
        binding.chartUpload.getAxisLeft().setEnabled(false);
        binding.chartDownload.getAxisLeft().setAxisMinimum(0f);
        binding.chartUpload.getAxisRight().setEnabled(false);
        binding.chartUpload.setDrawBorders(false);
        binding.chartUpload.setDrawGridBackground(false);
        binding.chartUpload.getLegend().setEnabled(false);
        binding.chartUpload.getDescription().setEnabled(false);
        binding.chartUpload.setTouchEnabled(false);
        binding.chartUpload.setDragEnabled(false);
        binding.chartUpload.setScaleEnabled(false);
        binding.chartUpload.setPinchZoom(false);
        binding.chartUpload.setAutoScaleMinMaxEnabled(true);
        binding.chartUpload.getLegend().setEnabled(false);
        binding.chartUpload.getAxisLeft().setAxisMinimum(0f);
        binding.chartUpload.getAxisRight().setAxisMinimum(0f);

        binding.chartUpload.invalidate(); // Tell the chart that something has changed

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(downloadDataSet);

        // The chart gets a new LineData, but it holds the same data set object as
        // downloadChartData, so points added to that set show in the chart.
        LineData d = new LineData(dataSets);
        binding.chartDownload.setData(d);

        ArrayList<ILineDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(uploadDataSet);

        LineData d2 = new LineData(dataSets2);
        binding.chartUpload.setData(d2);


        // The adapter is filled from the provider's list on the main thread, while the
        // ServerLoader thread runs separately.
        serverProvider = new ServerProvider(getActivity());
        servers = serverProvider.getServers();
        serverAdapter = new ServerAdapter(servers);

        return rootView;
    }

    // Looks up a required child view and fails with the resource name of the missing ID
    private static View requireChildView(View root, int id) {
        // If the ID is missing, the message carries the full resource name, e.g.
        // "com.tordetra.dnsspeedtest:id/ping".
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Carries a single comma-separated string, read in on_set_location_Event as country code then
     * city name.
     */
    public static class LocationEvent {
        public String location ;
        public LocationEvent(String location) {
            this.location = location ;
        }
    }


    /**
     * The isRegistered check avoids registering twice, which EventBus rejects with an exception.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs for each posted LocationEvent while the fragment is registered, that is between onStart
     * and onStop.
     */
    @Subscribe
    public void on_set_location_Event(LocationEvent event) {
        String location = event.location;

        // Skipped when the fragment is not attached, because getActivity() would have no activity
        // to post to.
        if(isAdded()) {

            // Expects at least two comma-separated parts; for example "DE,Berlin" gives code "DE"
            // and city "Berlin", while input without a comma throws
            // ArrayIndexOutOfBoundsException.
            String[] locationInfo = location.split(",");
            String countryCode = locationInfo[0];
            String cityName = locationInfo[1];

            // An empty language with a country code makes a region-only locale, and
            // getDisplayCountry names the region in the device's default locale, e.g. "DE" gives
            // "Germany" in English.
            Locale localeLocation = new Locale("", countryCode);

            String countryName = localeLocation.getDisplayCountry();

            // The country name and city are passed to e_2 and run on the main thread, since views
            // may only be changed there.
            getActivity().runOnUiThread(new e_2(this, countryName, cityName));

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Paired with the register call in onStart, so no events reach this fragment while it is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy, which can outlive the view while the
        // fragment instance is kept.
        binding = null ;
        lineData = null ;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground ends any measurement in progress; speedTest was set up in
        // onCreateView.
        speedTest.stopTest();

    }

    /**
     * Inner class, so its callbacks can reach the fragment's binding, isAdded and getActivity;
     * each UI change is posted through runOnUiThread.
     */
    public class NdtSpeedTest extends NDTTest {

        public NdtSpeedTest(OkHttpClient client) {
            super(null);
        }


        @Override
        public void onDownloadProgress(ClientResponse clientResponse) {
            super.onDownloadProgress(clientResponse);

            // convertToMbps turns the client response into a formatted rate string, which is
            // handed to DownloadMbpsUpdate for display.
            final String downloadRateFormatted = (DataConverter.convertToMbps(clientResponse));
            Log.v("fawf", downloadRateFormatted);

            // Both checks are needed because callbacks can arrive after the fragment has been
            // detached, when getActivity() returns null.
            if(isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new DownloadMbpsUpdate(this, downloadRateFormatted));
            }

        }

        @Override
        public void onUploadProgress(ClientResponse clientResponse) {
            super.onUploadProgress(clientResponse);

            final String uploadRateFormated = DataConverter.convertToMbps(clientResponse);

            if(isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new UploadMbpsUpdate(this, uploadRateFormated));
            }

        }

        /**
         * Delegates to the base onFinished and prints the response and error, without changing the
         * UI.
         */
        @Override
        public void onFailureDownload(ClientResponse clientResponse, Throwable t) {
            super.onFinished(clientResponse, t);
            System.out.println("Error: " + clientResponse + t);
        }

        @Override
        public void onFinishedDownload(ClientResponse clientResponse, Throwable t) {
            // The completion is reported with the same base onFinished call the failure paths use,
            // and then UiUpdate with code 3 is queued.
            super.onFinished(clientResponse, t);

            DataConverter.convertToMbps(clientResponse);


            if(isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new UiUpdate(this, 3));
            }
        }

        @Override
        public void onFailureUpload(ClientResponse clientResponse, Throwable t) {
            super.onFinished(clientResponse, t);
            System.out.println("Error: " + clientResponse + t);
        }

        /**
         * Queues UiUpdate with code 4 and then UploadDone on the main thread, in that order, and
         * then posts SpeedTestFinishedEvent for other subscribers.
         */
        @Override
        public void onFinishedUpload(ClientResponse clientResponse, Throwable t) {
            super.onFinished(clientResponse, t);

            System.out.println("Upload done: " + DataConverter.convertToMbps(clientResponse));

            if(isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new UiUpdate(this, 4));
                getActivity().runOnUiThread(new UploadDone(this, clientResponse));
                EventBus.getDefault().post(new MainActivity.SpeedTestFinishedEvent());
            }

        }

        /**
         * Each download measurement refreshes the retransmission and jitter values; the ping,
         * measurement and network-type updates run only while the ping view still reads as empty.
         */
        @Override
        public void onMeasurementDownloadProgress(Measurement measurement) {
            super.onMeasurementDownloadProgress(measurement);

            if(isAdded() && getActivity() != null) {

                // Percent of sent bytes that were retransmitted, using whole-number division:
                // 250000 sent gives a divisor of 2500, and 5000 retransmitted gives 2. When fewer
                // than 100 bytes were sent the divisor would be 0, so 0 is used instead of
                // dividing.
                long perRetrans = (measurement.getTcpInfo().getBytesSent() / 100 == 0) ? 0 : (measurement.getTcpInfo().getBytesRetrans() / (measurement.getTcpInfo().getBytesSent() / 100));
                getActivity().runOnUiThread(new ProgressUpdate(this, perRetrans, 0));

                // Integer division by 1000, so for example an RTT variance of 12500 becomes 12 and
                // any fraction is dropped.
                long rttVar = (measurement.getTcpInfo().getRttVar() / 1000);
                getActivity().runOnUiThread(new ProgressUpdate(this, rttVar, 1));

                if (binding.ping.equals("") || binding.ping.length() == 0) {
                    getActivity().runOnUiThread(new MeasurementUpdate(this, measurement));
                    ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    // On API N and above the active network's transports pick the update code, and
                    // a network that is neither Wi-Fi nor cellular queues no network-type update;
                    // on older versions code 2 is always used.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            getActivity().runOnUiThread(new UiUpdate(this, 0));
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            getActivity().runOnUiThread(new UiUpdate(this, 1));
                        }
                    } else {
                        getActivity().runOnUiThread(new UiUpdate(this, 2));
                    }
                }
            }
        }

    }

    /**
     * Converts density-independent pixels to pixels for the current display, and the int cast
     * truncates: 10 dp at a density of 2.75 gives 27.5, which becomes 27.
     */
    public int dpToPx(float dp, Context context){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

}
