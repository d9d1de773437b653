/*
 * Waits 15 seconds, then ends the cold_start campaign on the given manager.
 */
package app.engagement

import kotlinx.coroutines.delay

class ColdStartDelayAction(
    private val manager: FirebaseEngagementManager,
) {
    suspend fun run() {
        delay(15_000)
        manager.onCampaignEnded("cold_start")
    }
}
