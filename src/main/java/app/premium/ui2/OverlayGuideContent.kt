/*
 * Callable object that, when invoked inside an animated-visibility scope, renders guide step 2
 * with the app name inserted into its text.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

class OverlayGuideContent(private val appName: String) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        GuideStep(2, stringResource(R.string.gate_guide_step2, appName))
    }
}
