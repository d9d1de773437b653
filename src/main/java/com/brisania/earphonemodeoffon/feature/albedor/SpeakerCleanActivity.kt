/*
 * Hosts the speaker cleaning screen. On creation it collects the view model's events flow. For a
 * user who is neither premium nor has the advanced speaker cleaner unlocked, each event raises a
 * counter, and AdThrottle checks that counter before an interstitial is logged and shown. Creation
 * also records feature usage, preloads a rewarded ad and installs a back-press handler. The ads
 * flag is read once in onCreate and the counter lives only in this instance, so a new instance
 * starts again from false and zero. Leaving the screen stops cleaning through the injected
 * AlbeDor.
 */
package com.brisania.earphonemodeoffon.feature.albedor

import ads.hybrid.HybridAdStrategy
import androidx.lifecycle.lifecycleScope
import analytics.facade.AnalyticsFacade
import android.os.Bundle
import android.util.Log
import app.ads.throttle.AdThrottle
import app.albedor.AlbeDor
import app.albedor.SpeakerCleanViewModel
import app.albedor.ui.startCleaning
import app.albedor.ui.stopCleaning
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.ScreenLaunchActions
import ui.BackPressHandler

@AndroidEntryPoint
class SpeakerCleanActivity : Hilt_SpeakerCleanActivity() {

    private val pageName = "speaker_cleaner"

    override fun getPageName(): String {
        return pageName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind AdThrottle flag
        adsEnabled = AdThrottle.isAdsEnabled()


        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // The event's content is never inspected, so every emission counts as one finished clean.
        lifecycleScope.launch {
            viewModel.eventsFlow.collect { event ->
                if (!premiumViewModelV2.isPremium.value &&
                    !premiumViewModelV2.isFeatureUnlocked(PremiumFeature.ADVANCED_SPEAKER_CLEANER)
                ) {
                    // Only gated users reach this line, so the value passed on is the number of
                    // gated events so far. For example, the third event after opening passes 3.
                    cleanCount++
                    if (AdThrottle.shouldShowOnCompletion(
                            cleanCount,
                            "speaker_cleaner",
                            adsEnabled
                        )

                    ) {
                        // Log trigger
                        analyticsHelper.logEvent(
                            "interstitial_trigger",
                            mapOf(
                                "placement" to "speaker_cleaner",
                                "trigger" to "task_complete"
                            )
                        )

                        // The same placement string goes to the throttle check, the analytics log
                        // and this call, so all three refer to one slot.
                        hybridAdStrategy.showInterstitial(
                            this@SpeakerCleanActivity,
                            "speaker_cleaner"

                        )
                    }
                }
            }
        }

        // Track speaker cleaner feature usage
        try {
            // The isInitialized check skips tracking before the facade is set up. Any exception is
            // only logged, so screen creation continues.
            if (AnalyticsFacade.isInitialized)
                AnalyticsFacade.trackFeatureUsage("feature_used", "speaker_cleaner")
        } catch (e: Exception) {
            Log.e("GaltafenTracker", "Track failed: ${e.message}")
        }

        // Pre-load for common ad placement
        hybridAdStrategy.warmRewardedOnScreenOpen(this, "reward_options")


        BackPressHandler(ScreenLaunchActions(this, 4))
    }

    /**
     * The screen's start/stop button: starts cleaning when it is off and stops it when it runs.
     */
    fun handleSpeakerClean() {
        // The current cleaningState value is read on each tap to choose between the imported
        // stopCleaning and startCleaning helpers.
        if (viewModel.cleaningState.value) stopCleaning() else startCleaning()
    }

    override fun onStop() {
        super.onStop()
        // Cleaning is stopped as soon as the activity is no longer visible, so it does not keep
        // running behind another screen.
        albeDor.stopCleaning()
    }


    @Inject
    lateinit var hybridAdStrategy: HybridAdStrategy

    @Inject
    lateinit var premiumViewModelV2: PremiumViewModelV2

    @Inject
    lateinit var viewModel: SpeakerCleanViewModel

    @Inject
    lateinit var albeDor: AlbeDor

    /**
     * Stays false until onCreate reads AdThrottle, and is passed unchanged to every
     * shouldShowOnCompletion call.
     */
    private var adsEnabled: Boolean = false

    /**
     * Counts gated events for this instance only and is never reset, so it grows by one with each
     * such event.
     */
    private var cleanCount = 0
}
