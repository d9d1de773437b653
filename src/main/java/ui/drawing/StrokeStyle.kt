/*
 * Describes a stroke as an e_2 style made of width, miter limit, and Int codes for cap and join.
 * equals and hashCode both use these plus pathEffect, so equal strokes hash alike. toString names
 * cap and join codes 0 to 2 and prints Unknown for any other code.
 */
package ui.drawing

import v0.j_2
import ui.drawing.e_2

/**
 * Styling for a stroke in a Canvas.
 */
class StrokeStyle(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0, // Cap.Butt
    val join: Int = 0 // Join.Miter
) : e_2() {
    /**
     * No constructor parameter sets this, so it is null in every instance and always compares
     * equal.
     */
    val pathEffect: j_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=${if (cap == 0) "Butt" else if (cap == 1) "Round" else if (cap == 2) "Square" else "Unknown"}, join=${if (join == 0) "Miter" else if (join == 1) "Round" else if (join == 2) "Bevel" else "Unknown"}, pathEffect=$pathEffect)"
    }
}
