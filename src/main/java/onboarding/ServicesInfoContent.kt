/*
 * Lays out two numbered info headers side by side. Both Boxes use weight(1f), so they split the
 * row width evenly. Padding on the facing edges (end on the first Box, start on the second) leaves
 * a gap of twice spacingMd between them. Each header gets a badge number, an icon, and a title and
 * description read from string resources.
 */
package onboarding

import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Sync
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
import com.brisania.earphonemodeoffon.R

@Composable
private fun AnimatedVisibilityScope.ServicesInfoContent(dimens: Dimens) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.weight(1f).padding(end = dimens.spacingMd)) {
            InfoHeader(
                badgeText = "1",
                icon = Icons.Filled.Tune,
                title = stringResource(R.string.onboarding_services_install_plus),
                description = stringResource(R.string.onboarding_services_install_plus_desc),
            )
        }
        Box(modifier = Modifier.weight(1f).padding(start = dimens.spacingMd)) {
            InfoHeader(
                badgeText = "2",
                icon = Icons.Filled.Sync,
                title = stringResource(R.string.onboarding_services_notif_plus),
                description = stringResource(R.string.onboarding_services_notif_plus_desc),
            )
        }
    }
}
