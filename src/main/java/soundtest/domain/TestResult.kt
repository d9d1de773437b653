/*
 * Holds one sound test outcome. The timestamp defaults to creation time in milliseconds, and both
 * text fields default to empty.
 */
package soundtest.domain

data class TestResult(
    val testType: SoundTestType,
    val timestamp: Long = System.currentTimeMillis(),
    val success: Boolean,
    val details: String,
    val leftChannelStatus: TestStatus,
    val rightChannelStatus: TestStatus,
    val frequencyRange: String = "",
    val distortionLevel: String = ""
)
