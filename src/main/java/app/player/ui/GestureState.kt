/*
 * Models the current touch gesture: none, or a volume or brightness change with a float level.
 */
package app.player.ui

sealed interface GestureState {
    object NoGesture : GestureState {
        /**
         * Equality is decided by type alone.
         */
        override fun equals(other: Any?): Boolean = other is NoGesture

        override fun hashCode(): Int = 190027529

        override fun toString(): String = "None"
    }
    data class Volume(val level: Float) : GestureState
    data class Brightness(val level: Float) : GestureState
}
