package app.ads2

import androidx.compose.runtime.MutableState

/**
 * The ad-free offer's dismiss on the video list (kind 1, the only kind in the tree): the offer
 * closes and the player is not opened.
 */
class DismissAction(
    private val kind: Int,
    private val offerVisible: MutableState<Boolean>,
    private val launchPending: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        offerVisible.value = false
        launchPending.value = false
    }
}
