/*
 * Fills a button row with a label, a small gap and a trailing icon, all reflecting the onboarding
 * step and, on the permissions step, the grant state. Every input is fixed at construction, so a
 * new instance is needed whenever the step or the permission state changes.
 */
package onboarding

import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import model.OnboardingStep

/**
 * Renders the onboarding button label and icon based on the current step and permission state.
 */
internal class PermissionButtonContent(
    private val currentStep: OnboardingStep,
    private val allMandatoryGranted: Boolean,
    private val showRationale: Boolean,
    private val criticalDeniedCount: Int,
    private val dimens: Dimens
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The branches are checked top to bottom, so on PERMISSIONS a fully granted state wins
        // over showRationale and criticalDeniedCount. For example, allMandatoryGranted=false,
        // showRationale=false and criticalDeniedCount=2 picks the same resource as the rationale
        // case and the default.
        val label = when {
            currentStep == OnboardingStep.PERMISSIONS && allMandatoryGranted -> stringResource(2131886970)
            currentStep == OnboardingStep.PERMISSIONS && showRationale -> stringResource(2131886982)
            currentStep == OnboardingStep.PERMISSIONS && criticalDeniedCount > 0 -> stringResource(2131886982)
            currentStep == OnboardingStep.PERMISSIONS -> stringResource(2131886972)
            currentStep == OnboardingStep.COMPLETE -> stringResource(2131887016)
            else -> stringResource(2131886982)
        }
        Text(
            text = label,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.width(dimens.spacingSm))

        // Only COMPLETE shows a check icon. Every other step shows a forward arrow, which
        // AutoMirrored flips in right-to-left layouts.
        Icon(
            imageVector = if (currentStep == OnboardingStep.COMPLETE) Icons.Filled.Check else Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSm)
        )
    }
}
