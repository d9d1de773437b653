/*
 * Fills an AnimatedVisibility slot with a footer column of a bold heading and five InfoCard rows.
 * Each row pairs an icon with a string resource. The column is capped at spacing.spacingXl wide.
 */
package onboarding

import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Spacer
import com.brisania.earphonemodeoffon.R

class FooterContent(
    val spacing: Dimens,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // widthIn sets only an upper bound, so a narrower parent still shrinks the column below
        // spacingXl.
        Column(
            modifier = Modifier.widthIn(max = spacing.spacingXl)
        ) {
            Text(
                text = stringResource(R.string.onboarding_footer),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // This spacer separates the heading from the cards. No spacers are placed between the
            // cards themselves.
            Spacer(Modifier.height(spacing.spacingMd))
            // The order of these InfoCard calls is the top-to-bottom order on screen, so
            // reordering them reorders the footer.
            InfoCard(
                Icons.Filled.Sync,
                stringResource(R.string.onboarding_footer_note)
            )
            InfoCard(
                Icons.Filled.CleaningServices,
                stringResource(R.string.onboarding_footer_legal)
            )
            InfoCard(
                Icons.Filled.GraphicEq,
                stringResource(R.string.onboarding_footer_item_three)
            )
            InfoCard(
                Icons.Filled.MusicNote,
                stringResource(R.string.onboarding_footer_item_four)
            )
            InfoCard(
                Icons.Filled.Vibration,
                stringResource(R.string.onboarding_footer_item_five)
            )
        }
    }
}
