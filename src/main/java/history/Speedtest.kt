package history

/** One row of the speed test history (table studentTbl): the texts the screen showed when a test ended; id null for a new row. */
data class Speedtest(
    val id: Int?,
    val date: String,
    val download: String,
    val upload: String,
    val ping: String,
    val location: String,
    val connection: String
)
