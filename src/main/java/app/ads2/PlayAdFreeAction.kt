package app.ads2

import androidx.compose.runtime.MutableState

/**
 * The ad-free offer's "skip" choice on the video list (kind 1, the only kind in the tree): the
 * offer closes and the pending player intent is launched as it is, with ads.
 */
class PlayAdFreeAction(
    private val kind: Int,
    private val offerVisible: MutableState<Boolean>,
    private val launchPending: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        offerVisible.value = false
        launchPending.value = true
    }
}
