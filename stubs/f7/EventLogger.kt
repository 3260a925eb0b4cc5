package f7

/** The analytics stand-in under the DNS test's name (f7 also holds the log calls in j.kt): one class, analytics.Analytics. */
typealias EventLogger = analytics.Analytics
