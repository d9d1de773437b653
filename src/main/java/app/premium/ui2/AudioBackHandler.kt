package app.premium.ui2

import androidx.compose.runtime.DisposableEffectResult
import app.audio.routing.AudioRouteController

/** The audio route's DisposableEffect handle: releases the controller when the effect leaves. */
class AudioBackHandler(private val controller: AudioRouteController) : DisposableEffectResult {
    override fun dispose() = controller.release()
}
