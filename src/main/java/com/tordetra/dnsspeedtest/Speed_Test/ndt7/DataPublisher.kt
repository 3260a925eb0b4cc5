package com.tordetra.dnsspeedtest.Speed_Test.ndt7

import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.ClientResponse
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.Measurement

/**
 * Interface used by a [NDTTest] to receive progress updates on the process of measuring bandwidth
 * and latency using the ndt7 protocol.
 */
interface DataPublisher {
    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    fun onFinished() {}

    fun onConnect(country: String, city: String) {

    }
    /**
     * Download and upload each report progress twice, as a ClientResponse and as a Measurement.
     */
    fun onDownloadProgress(clientResponse: ClientResponse) {}
    fun onMeasurementDownloadProgress(measurement: Measurement) {}
    /** Process a result from a finished test  */
    fun onFinishedDownload(response: ClientResponse?, e: Throwable?, testType: NDTTest.TestType) {}
    fun onMeasurementUploadProgress(measurement: Measurement) {}
    fun onUploadProgress(clientResponse: ClientResponse) {}
    /** Process a result from a finished test */
    fun onFinishedUpload(response: ClientResponse?, e: Throwable?, testType: NDTTest.TestType) {}
}
