/*
 * Handles a tap on a measured layout by comparing its x position with half the layout's current
 * width: left of the middle runs shortAction, anything else runs longAction.
 */
package app.player.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class HalfDurationBranch(
    @JvmField val lengthSource: LayoutCoordinates,
    @JvmField val shortAction: () -> Unit,
    @JvmField val longAction: () -> Unit,
) : (Offset) -> Unit {

    override fun invoke(tap: Offset) {
        val length = this.lengthSource.size
        // The width sits in the upper 32 bits of the packed size
        val fitWidth = length.width
        // The division is on Ints, so a width of 101 gives 50, and a tap at x = 50.0 already
        // counts as the right half.
        if (tap.x < fitWidth / 2) {
            this.shortAction.invoke()
        } else {
            this.longAction.invoke()
        }
    }
}
