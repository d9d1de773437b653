package app.monetization

/**
 * Outcome of the audio health check: three sub-scores of at most 25 each, their total with the
 * base 25 added (60 to 100), and one message per low sub-score.
 */
data class HealthResult(
    val earphoneScore: Int,
    val volumeScore: Int,
    val bgScore: Int,
    val totalScore: Int,
    val issues: List<String>,
)
