package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

/**
 * Content lambda passed to an animated-visibility slot; it lays out two feature items side by
 * side.
 */
class WelcomeOptionsContent(private val dimens: Dimens) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each box takes an equal half of the row, and the inner padding on facing sides
            // leaves a gap of twice spacingSm between them.
            Box(
                modifier = Modifier.weight(1f).padding(end = dimens.spacingSm),
            ) {
                // The first argument is the item's label text; the two string resources supply its
                // title and its description.
                FeatureItem(
                    "3",
                    U.m_2.a(),
                    stringResource(2131886952),
                    stringResource(2131886951),
                )
            }

            Box(
                modifier = Modifier.weight(1f).padding(start = dimens.spacingSm),
            ) {
                FeatureItem(
                    "4",
                    U.B_2.a(),
                    stringResource(2131887020),
                    stringResource(2131887019),
                )
            }
        }
        return Unit
    }
}
