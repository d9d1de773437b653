package soundtest.domain

/**
 * Outcome of one channel in a test result; the screen shows the raw name.
 */
enum class TestStatus {
    /**
     * Renaming a constant changes the text the screen shows for a channel.
     */
    GOOD,
    WARNING,
    ERROR
}
