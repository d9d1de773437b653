/*
 * Decides whether a sequence of pointer changes moved more horizontally than vertically, by
 * turning each pair of consecutive positions into absolute gaps and adding them up.
 */
package app.clustering

import input.PointerChange
import geometry.Offset
import positions.offsetOf
import kotlin.math.abs

// True when the summed horizontal gaps between consecutive changes exceed the summed vertical gaps.
fun isWithinThreshold(changes: ArrayList<PointerChange>): Boolean {
    // Fewer than two changes have no gap to measure, so they count as within the threshold; this
    // also keeps reduce below from running on an empty list.
    if (changes.size < 2) return true

    val distances = ArrayList<Offset>()
    var previous = changes[0]

    for (i in 1 until changes.size) {
        val current = changes[i]
        val distanceX = abs(previous.state.position.x - current.state.position.x)
        val distanceY = abs(previous.state.position.y - current.state.position.y)
        distances.add(offsetOf(distanceX, distanceY))
        previous = current
    }

    val total = distances.reduce { a, b -> a + b }
    // Ties fail: positions (0,0), (3,1), (5,5) give gaps (3,1) and (2,4), totalling (5,5), so 5 <
    // 5 is false.
    return total.y < total.x
}
