// Stand-in for the models of ndt7-client-android as the app carries the library under its own package
// (that copy is not in the first commit): the names point at the library-package stand-in
// (net.measurementlab.ndt7.android.models), so both packages share one implementation.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7.models

typealias ClientResponse = net.measurementlab.ndt7.android.models.ClientResponse
typealias AppInfo = net.measurementlab.ndt7.android.models.AppInfo
typealias Measurement = net.measurementlab.ndt7.android.models.Measurement
typealias ConnectionInfo = net.measurementlab.ndt7.android.models.ConnectionInfo
