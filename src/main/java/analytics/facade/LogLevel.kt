package analytics.facade

/**
 * How much the analytics SDK logs: each level also shows the levels after it, and NONE shows
 * nothing.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    ERROR,
    NONE,
}
