/*
 * Wraps OnboardingContent in a full-screen Surface painted with the theme background colour,
 * passing the activity and the settings flag through unchanged.
 */
package com.brisania.earphonemodeoffon.feature.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OnboardingScaffold(
    activity: OnboardingActivity,
    isSettings: Boolean,
) {
    Surface(
        modifier =
        Modifier
            .fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        OnboardingContent(activity, isSettings)
    }
}
