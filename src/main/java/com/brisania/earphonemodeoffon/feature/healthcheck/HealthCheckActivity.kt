/*
 * Opens the health check screen: on creation it records a feature-use event only when analytics is
 * initialized, then hands further setup to a dispatcher built with this activity and the code 3.
 */
package com.brisania.earphonemodeoffon.feature.healthcheck

import ads.hybrid.HybridAdStrategy
import analytics.facade.AnalyticsFacade
import android.os.Bundle
import android.util.Log
import app.actions2.SupplierDispatcher8
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HealthCheckActivity : Hilt_HealthCheckActivity() {

    @Inject lateinit var healthChecker: HybridAdStrategy
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    private val screenName: String = "health_check"
    override fun getPageName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tracking failure is only logged, so the screen still opens.
        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "health_check") } catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }

        SupplierDispatcher8(this, 3).invoke()
    }
}
