/*
 * A guidance step given by key and texts, without screen bounds.
 */
package app.guidance

data class GuidanceTarget(
    val key: String,
    val title: String,
    val description: String,
    val cornerRadius: Float,
)
