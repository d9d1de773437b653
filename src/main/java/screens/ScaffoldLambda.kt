/*
 * Root of the troubleshooting guide UI: a full-size surface in the theme's background color that
 * hosts the scaffold content built for the given activity. ScreenLambda uses it for kind 0 inside
 * adaptive content.
 */
package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

class ScaffoldLambda(val activity: TroubleshootingGuideActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = PremiumContentLambda(activity),
            )
    }
}
