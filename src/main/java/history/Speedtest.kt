package history

/** SpeedTestFragment's name for a row of the speed-test history. */
typealias Speedtest = com.tordetra.dnsspeedtest.Speed_Test.History
