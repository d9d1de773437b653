/*
 * Lays out two info headers side by side for an animated-visibility block, each taking half the
 * row width, one with a cleaning icon and one with an equalizer icon.
 */
package onboarding

import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

class WelcomeOptionsContent(private val dimens: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Equal weights split the width evenly; this end padding plus the second box's start
            // padding leave a gap of twice the small spacing between them.
            Box(
                modifier = Modifier.weight(1f).padding(end = dimens.spacingSm),
            ) {
                // Labelled "3" here and "4" in the second header, each followed by an icon and two
                // string resources.
                InfoHeader(
                    "3",
                    Icons.Filled.CleaningServices,
                    stringResource(2131886952),
                    stringResource(2131886951),
                )
            }

            Box(
                modifier = Modifier.weight(1f).padding(start = dimens.spacingSm),
            ) {
                InfoHeader(
                    "4",
                    Icons.Filled.GraphicEq,
                    stringResource(2131887020),
                    stringResource(2131887019),
                )
            }
        }
    }
}
