package unnamed

/** Progress of a benchmark run: the finished fraction (0 to 1) and the round it was reported in. */
data class ProgressEvent(val progress: Float, val round: Int, val roundTotal: Int)
