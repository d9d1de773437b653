/*
 * Decides what happens before a player action runs. Premium, unlocked or ad-free users proceed at
 * once; otherwise the play is counted, and the count decides whether the rewarded offer dialog, an
 * interstitial or nothing comes first. Each branch either calls onProceed now or hands it to a
 * callback that runs later. Audio that a branch interrupts is paused, and wasAudioEnabled records
 * this so the callback can toggle it back.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import android.util.Log
import androidx.compose.runtime.State
import analytics.facade.AnalyticsFacade
import app.ads.throttle.AdThrottle
import app.audio.PlayerEvent

internal fun ShowAdCoroutine(
    isFeatureUnlocked: Boolean,
    activity: MusicPlayerActivity,
    onProceed: () -> Unit,
    isPremium: State<Boolean>
) {
    // Check premium status
    val isPremiumUser = isPremium.value
    if (isPremiumUser || isFeatureUnlocked || activity.skipAllAds) {
        // User has premium or skipped ads - proceed directly
        onProceed()
        return
    }

    // Counted before any ad decision, so the first gated play is 1.
    activity.adCount++
    activity.analyticsHelper.logEvent("music_song_played",
        mapOf("song_number" to activity.adCount)
    )
    try {
        if (AnalyticsFacade.isInitialized) {
            AnalyticsFacade.trackFeatureUsage("feature_used", "music_song_play")
        }
    } catch (e: Exception) {
        Log.e("FeatureTracker", "Track failed: ${e.message}")
    }


    // Only the second counted play triggers the offer, and only if it has not been shown before.
    // The branch returns, so that play never also gets an interstitial. Example: a library of 3
    // songs gives tier 0 and proceeds, 12 songs gives tier 1, and 40 songs gives tier 2.
    if (activity.adCount == 2 && !activity.rewardedOfferShown) {
        // Second song: offer tier depends on the library size
        activity.rewardedOfferShown = true

        // Pause audio for overlay
        activity.wasAudioEnabled = activity.audioViewModel.isPlaying()
        if (activity.wasAudioEnabled) {
            activity.audioViewModel.onEvent(PlayerEvent.PlayPause)
        }

        val songCount = activity.audioViewModel.getAudioFiles().size
        val offerTier = when {
            songCount < 5 -> 0
            songCount < 31 -> 1
            else -> 2
        }
        if (offerTier > 0) {
            activity.adSongCountState.intValue = offerTier
            activity.adCallback = {
                if (activity.wasAudioEnabled) {
                    activity.audioViewModel.onEvent(PlayerEvent.PlayPause)
                }
                onProceed()
            }
            activity.interstitialVisible.value = true
        } else {
            // Library too small for an offer — skip overlay, resume audio, continue
            if (activity.wasAudioEnabled) {
                activity.audioViewModel.onEvent(PlayerEvent.PlayPause)
            }
            onProceed()
        }
        return
    }

    // Remote-configurable interstitial frequency
    val interstitialFrequency = AdThrottle.getShowEvery(activity.getPageName())
    // Example: with a frequency of 3, counted plays 3, 6 and 9 get an interstitial. Play 2 reaches
    // this check only if the offer was already shown.
    if (activity.adCount % interstitialFrequency == 0) {
        activity.analyticsHelper.logEvent("music_interstitial_trigger",
            mapOf("song_count" to activity.adCount)
        )
        // Pause audio before showing interstitial
        activity.wasAudioEnabled = activity.audioViewModel.isPlaying()
        if (activity.wasAudioEnabled) {
            activity.audioViewModel.onEvent(PlayerEvent.PlayPause)
        }
        activity.hybridAdStrategy.showInterstitial(
            activity = activity,
            placement = activity.getPageName(),
            placementAlias = null,
            onDismissed = {
                // Interstitial dismissed — resume audio and proceed to queue next song
                if (activity.wasAudioEnabled) {
                    activity.audioViewModel.onEvent(PlayerEvent.PlayPause)
                }
                onProceed()
            }
        )
    } else {
        // No ad — proceed directly
        onProceed()
    }
}
