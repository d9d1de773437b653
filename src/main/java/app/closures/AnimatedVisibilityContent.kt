/*
 * Wraps fixed track, view-model and callback arguments as a composable lambda with an
 * AnimatedVisibilityScope receiver, so each composition forwards them unchanged to audioProgress.
 */
package app.closures

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.audio.AudioTrack2
import app.dravozo.ui.InAppViewModel
import app.engagement.FirebaseViewModel

class AnimatedVisibilityContent(private val threshold: Float, private val item: AudioTrack2, private val layout: InAppViewModel, private val actions: FirebaseViewModel, private val onShow: () -> Unit, private val onHide: () -> Unit, private val onProgress: (Float) -> Unit, private val enabled: Boolean) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(currentContextInLambda: AnimatedVisibilityScope) {
        // remember keeps one empty lambda instance across recompositions, so audioProgress gets
        // the same no-op argument each time.
        val rememberedAction = remember<() -> Unit> { {} }
        audioProgress(threshold, onProgress, item, enabled, onShow, onHide, rememberedAction, actions, layout)
    }
}
