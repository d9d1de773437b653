/*
 * Top-level content of the settings screen: a full-size Surface in the theme's background color
 * that hosts SettingsRootContent for the same activity.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2

class SettingsPremiumContent(val activity: SettingsActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            val premiumViewModelV2: PremiumViewModelV2 = activity.premiumViewModelV2
            // The returned State is not read here; the call only starts collecting isPremium while
            // this content stays in the composition.
            premiumViewModelV2.isPremium.collectAsState()
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = SettingsRootContent(activity),
            )
    }
}
