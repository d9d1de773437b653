/*
 * Renders a full-width card filled with the shared cardColor. Its corner radius comes from the
 * held Dimens, and its body is a SurfaceCardContent built from those same Dimens.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adaptive.Dimens

class AnimatedSurfaceContent(
    val dimens: Dimens
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The scope parameter is never read, so the card looks the same in every visibility state.
        Card(
            modifier = Modifier.fillMaxWidth(1f),
            shape = RoundedCornerShape(dimens.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            content = SurfaceCardContent(dimens)
        )
    }
}
