/*
 * Fills an AnimatedVisibility slot with one TitledSection that pairs the GraphicEq icon with the
 * continue title and description strings. A Box insets it from the start edge by
 * spacing.spacingXs. AnimatedVisibilityHost calls it and passes its own scope.
 */
package onboarding

import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

class AnimatedActionContent(
    val spacing: Dimens,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier.padding(start = spacing.spacingXs)
        ) {
            // Both strings are resolved from resources on every composition, so they follow the
            // current locale and configuration.
            TitledSection(
                Icons.Filled.GraphicEq,
                stringResource(R.string.onboarding_continue),
                stringResource(R.string.onboarding_continue_description)
            )
        }
    }
}
