package app.audio.route

import androidx.compose.runtime.Composable
import app.premium.ui2.ScreenTopBar

class SwitchHeader(
    private val leftRightPlan:     LeftRightPlan,
    private val guideSoundManager: GuideSoundManager
) {
    /**
     * Forwards the left/right plan and guide sound manager unchanged to the shared top bar.
     */
    @Composable
    operator fun invoke() {
        // The title is handed over as the text of the resource id.
        ScreenTopBar(
            R.string.title_advanced.toString(),
            leftRightPlan,
            guideSoundManager
        )
    }
}
