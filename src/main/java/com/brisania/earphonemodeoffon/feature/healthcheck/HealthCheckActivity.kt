package com.brisania.earphonemodeoffon.feature.healthcheck

import ads.hybrid.HybridAdStrategy
import analytics.facade.AnalyticsFacade
import android.os.Bundle
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.LogHelper
import screen.ContentHost
import ui.HealthCheckContent

@AndroidEntryPoint
class HealthCheckActivity : Hilt_HealthCheckActivity() {

    @Inject lateinit var healthChecker: HybridAdStrategy
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    override val screenName: String = "health_check"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics failures are logged and swallowed so tracking can never stop the screen from
        // opening; the event is skipped entirely until the facade is initialized.
        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "health_check") } catch (e: Exception) { LogHelper.logFailure(e, StringBuilder("Track failed: "), "GaltafenTracker") }

        ContentHost(HealthCheckContent(this, 3))
    }
}
