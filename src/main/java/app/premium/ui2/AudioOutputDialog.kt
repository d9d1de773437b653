/*
 * Wraps the audio output controls in a full-width Material card with a rounded shape, padding and
 * elevation taken from the shared Dimens. Content only composes the card shell. The dimensions,
 * scale animatable, dismiss callback and activity are passed unchanged to AudioOutputCardContent,
 * which draws everything inside the card.
 */
package app.premium.ui2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens

private class AudioOutputDialog(private val dimens: Dimens, private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
                                private val onDismiss: () -> Unit, private val activity: Activity) {
    /**
     * The context receiver means Content can only be called where an AnimatedVisibilityScope is in
     * scope, such as inside an AnimatedVisibility content block.
     */
    context(AnimatedVisibilityScope)
    @Composable
    fun Content() {
        val elevation = dimens.elevation
        val modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacingMedium)
        // The card takes the full width minus medium padding on every side, so its visible width
        // is the parent width less twice dimens.spacingMedium.
        Card(
            modifier = modifier,
            // corner size in percent
            shape = RoundedCornerShape(20),
            colors = CardDefaults.cardColors(containerColor = Color.j),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation),
            content = { AudioOutputCardContent(dimens, scaleAnimatable, onDismiss, activity) }
        )
    }
}
