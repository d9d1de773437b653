/*
 * Immutable holder of four text fields that describe a single tip.
 */
package app.monetization

data class Tip(
    val icon: String,
    val title: String,
    val body: String,
    val action: String
)
