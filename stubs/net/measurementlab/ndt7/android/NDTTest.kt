// Stand-in for ndt7-client-android's NDTTest under the library's own package (the library is not served),
// as SpeedFragment extends it. The work (locate, WebSocket download and upload) is the app-package
// stand-in com.tordetra.dnsspeedtest.Speed_Test.ndt7.NDTTest; this subclass hands its callbacks on under
// the names this version of the library gives them (only those SpeedFragment overrides or calls).
package net.measurementlab.ndt7.android

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment
import net.measurementlab.ndt7.android.models.ClientResponse
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

abstract class NDTTest(httpClient: OkHttpClient?) : com.tordetra.dnsspeedtest.Speed_Test.ndt7.NDTTest(httpClient) {

    /** A test ended without error, with the client's last count. */
    open fun onFinishedDownload(clientResponse: ClientResponse?, error: Throwable?) {}

    /** A test ended with an error (locate, connection or timeout); the count may be null. */
    open fun onFailureDownload(clientResponse: ClientResponse?, error: Throwable?) {}

    open fun onFinishedUpload(clientResponse: ClientResponse?, error: Throwable?) {}

    open fun onFailureUpload(clientResponse: ClientResponse?, error: Throwable?) {}

    /** Called by the subclasses' finish and failure callbacks; nothing is left to do here. */
    open fun onFinished(clientResponse: ClientResponse?, error: Throwable?) {}

    final override fun onFinishedDownload(response: ClientResponse?, e: Throwable?, testType: TestType) {
        if (e == null) onFinishedDownload(response, null) else onFailureDownload(response, e)
    }

    final override fun onFinishedUpload(response: ClientResponse?, e: Throwable?, testType: TestType) {
        if (e == null) onFinishedUpload(response, null) else onFailureUpload(response, e)
    }

    /** The server's location goes to SpeedFragment as its LocationEvent, "countryCode,city". */
    override fun onConnect(country: String, city: String) {
        EventBus.getDefault().post(SpeedFragment.LocationEvent("$country,$city"))
    }
}
