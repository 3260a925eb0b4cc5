package unnamed

/** The outcome of CommonUtils.checkInterception/detectInterception. */
enum class InterceptionStatus {
    /** DNS answers came much faster than the host itself can answer: a resolver on the way answers them. */
    INTERCEPTED,

    /** The answers took about as long as the host's own round trip. */
    CLEAN,

    /** No measurement. */
    UNKNOWN,
}
