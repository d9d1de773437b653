/*
 * Maps a boolean flow onto the manager: true starts the fullscreen_ad campaign and false ends it,
 * so in-app messages stay suppressed while the flow is true.
 */
package app.engagement

import kotlinx.coroutines.flow.MutableStateFlow

class LaunchQuietPeriodCollector(
    private val flow: MutableStateFlow<Boolean>,
    private val manager: FirebaseEngagementManager,
) {
    suspend fun collect() {
        flow.collect { quiet ->
            if (quiet) {
                manager.onCampaignStarted("fullscreen_ad")
            } else {
                manager.onCampaignEnded("fullscreen_ad")
            }
        }
    }
}
