package com.brisania.earphonemodeoffon.feature.settings

import androidx.compose.runtime.Composable
import app.adaptive.adaptiveContent
import app.settings.SettingsPremiumContent

/**
 * Screen content of [SettingsActivity] (set by app.settings.SettingsActions kind 0): the adaptive
 * theme around the settings surface.
 */
class SettingsContent(private val activity: SettingsActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SettingsPremiumContent is itself a composable lambda and is passed whole as the content.
        adaptiveContent(content = SettingsPremiumContent(activity))
    }
}
