package app.audio.widget

import androidx.compose.runtime.MutableState

/** Opens or closes a panel whose expanded flag is [state]. */
fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    // Composables that read [state] recompose when the value changes.
    state.value = expanded
}
