package onboarding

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
import app.update.ActivityUtils
import com.brisania.earphonemodeoffon.R

/**
 * Footer block listing a heading and five icon rows; width is capped at spacingXl so long text
 * wraps instead of stretching.
 */
class FooterContent(
    val spacing: Dimens,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.widthIn(max = spacing.spacingXl)
        ) {
            Text(
                text = stringResource(R.string.onboarding_footer),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            ActivityUtils.spacer(Modifier.height(spacing.spacingMd))
            // Rows appear in the order they are called here; the same arrow icon that CompleteCard
            // uses marks the first row.
            OnboardingComposables.divider(
                U.x0_2.a(),
                stringResource(R.string.onboarding_footer_note)
            )
            OnboardingComposables.divider(
                U.m_2.a(),
                stringResource(R.string.onboarding_footer_legal)
            )
            OnboardingComposables.divider(
                U.B_2.a(),
                stringResource(R.string.onboarding_footer_item_three)
            )
            OnboardingComposables.divider(
                U.Q_2.a(),
                stringResource(R.string.onboarding_footer_item_four)
            )
            OnboardingComposables.divider(
                U.E0_2.a(),
                stringResource(R.string.onboarding_footer_item_five)
            )
        }
    }
}
