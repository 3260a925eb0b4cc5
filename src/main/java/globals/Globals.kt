package globals

import history.SpeedtestViewModel

/** The speed test history model; SpeedTestFragment sets it when its view is created and writes through it when a test ends. */
lateinit var model: SpeedtestViewModel
