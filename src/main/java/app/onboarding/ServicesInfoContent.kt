package onboarding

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
    // Both boxes take weight 1f, so the two steps get equal width; each has padding only on its
    // inner side, which leaves a gap of 2 × spacingMd between them.
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.weight(1f).padding(end = dimens.spacingMd)) {
            // Steps are numbered by literal strings "1" and "2", so reordering the boxes means
            // editing the numbers too.
            InfoHeader(
                number = "1",
                icon = U.A0_2.a(),
                headline = stringResource(R.string.onboarding_services_install_plus),
                description = stringResource(R.string.onboarding_services_install_plus_desc),
            )
        }
        Box(modifier = Modifier.weight(1f).padding(start = dimens.spacingMd)) {
            InfoHeader(
                number = "2",
                icon = U.x0_2.a(),
                headline = stringResource(R.string.onboarding_services_notif_plus),
                description = stringResource(R.string.onboarding_services_notif_plus_desc),
            )
        }
    }
}
