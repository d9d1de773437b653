/*
 * Records a "troubleshooting" feature-use event when AnalyticsFacade is initialized, then sets the
 * activity's Compose content from a ScreenLambda built with this activity and kind 0.
 */
package com.brisania.earphonemodeoffon.feature.troubleshooting

import android.os.Bundle
import android.util.Log

import analytics.facade.AnalyticsFacade

import com.galtafen.core.monetization.premium.PremiumViewModelV2

import dagger.hilt.android.AndroidEntryPoint

import androidx.activity.compose.setContent

import ads.hybrid.HybridAdStrategy

import screens.ScreenLambda

import javax.inject.Inject

@AndroidEntryPoint
class TroubleshootingGuideActivity : Hilt_TroubleshootingGuideActivity(){
    private val screenName: String = "troubleshooting"
    override fun getPageName() = screenName
    @Inject lateinit var hybridAdStrategy: HybridAdStrategy
    @Inject lateinit var premiumViewModelV2: PremiumViewModelV2
    companion object {
        const val ZERO = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard and try/catch mean a missing or failing analytics call only logs a warning, so
        // setContent still runs.
        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "troubleshooting") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }

        setContent(content = ScreenLambda(this, 0))
    }
}
