package app.audio.widget

/** How far the floating widget card is open. */
enum class ExpansionState {
    /**
     * Ordinals follow declaration order, so only appending keeps existing ordinals stable.
     */
    COLLAPSED,
    EXPANDED,
    MINIMIZED,
}
