/*
 * Hosts the sound test screen. Each event from the test view model raises a counter, but only for
 * a user who is neither premium nor has the advanced sound test unlocked. AdThrottle checks that
 * counter before an interstitial is logged and shown. Creation also records feature usage,
 * preloads a rewarded ad and installs a back-press handler. onStop halts the sound test engine.
 * The ads flag and counter are per instance and start at false and zero.
 */
package com.brisania.earphonemodeoffon.feature.soundtest

import ads.hybrid.HybridAdStrategy
import androidx.lifecycle.lifecycleScope
import analytics.facade.AnalyticsFacade
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import app.ads.throttle.AdThrottle
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import soundtest.SoundTestActions
import soundtest.domain.SoundTestEngine
import soundtest.domain.TestViewModel
import ui.BackPressHandler

@AndroidEntryPoint
class SoundTestActivity : Hilt_SoundTestActivity() {

    private val pageName = "sound_test"

    override fun getPageName(): String {
        return pageName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Bind AdThrottle flag
        adsEnabled = AdThrottle.isAdsEnabled()

        // Track sound test feature usage
        try {
            // Tracking is skipped while the facade is uninitialized. Any exception is logged and
            // swallowed, so onCreate carries on.
            if (AnalyticsFacade.isInitialized)
                AnalyticsFacade.trackFeatureUsage("feature_used", "sound_test")



        } catch (e: Exception) {
            Log.e("GaltafenTracker", "Track failed: ${e.message}")
        }

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager



        // Collection is bound to lifecycleScope and ends when the activity is destroyed. Every
        // event counts, whatever its content.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (!premiumViewModelV2.isPremium.value &&
                    !premiumViewModelV2.isFeatureUnlocked(PremiumFeature.ADVANCED_SOUND_TEST)
                ) {
                    // For example, with adsEnabled true, the second gated event calls
                    // shouldShowOnCompletion with 2 under the sound_test placement.
                    testCount++
                    if (AdThrottle.shouldShowOnCompletion(
                            testCount,
                            "sound_test",
                            adsEnabled
                        )

                    ) {
                        // Log trigger
                        analyticsHelper.logEvent(
                            "interstitial_trigger",
                            mapOf(
                                "placement" to "sound_test",
                                "trigger" to "task_complete"
                            )
                        )

                        // The placement matches the throttle check and the analytics log above, so
                        // the decision, the log and the ad all name one slot.
                        hybridAdStrategy.showInterstitial(
                            this@SoundTestActivity,
                            "sound_test"
                        )
                    }
                }
            }
        }

        // Pre-load for common ad placement
        hybridAdStrategy.warmRewardedOnScreenOpen(this, "reward_options")

        BackPressHandler(SoundTestActions(this, 0))
    }

    override fun onStop() {
        super.onStop()
        // Stopping the engine in onStop keeps the test from playing once the screen is no longer
        // visible.
        soundTestEngine.stop()
    }

    @Inject
    lateinit var hybridAdStrategy: HybridAdStrategy

    @Inject
    lateinit var premiumViewModelV2: PremiumViewModelV2

    @Inject
    lateinit var viewModel: TestViewModel

    @Inject
    lateinit var soundTestEngine: SoundTestEngine




    /**
     * Read from AdThrottle once in onCreate and reused for every later event, so a change to the
     * setting is not picked up until a new instance.
     */
    private var adsEnabled: Boolean = false

    /**
     * Counts only gated events and is never reset during this instance.
     */
    private var testCount = 0
}
