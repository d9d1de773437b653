package com.brisania.earphonemodeoffon.feature.widget

import android.os.Bundle
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import ads.hybrid.HybridAdStrategy
import javax.inject.Inject
import ui.ContentHolder

@AndroidEntryPoint
class FloatingWidgetSettingsActivity : Hilt_FloatingWidgetSettingsActivity() {

    /**
     * Despite its name, this field holds a HybridAdStrategy and is passed to the screen under that
     * name.
     */
    @Inject lateinit var settingsRepository: HybridAdStrategy
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    /**
     * The page name is the companion constant so other code can refer to this screen by the same
     * key.
     */
    override fun getPageName(): String = settingsKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentHolder {
            FloatingWidgetSettingsScreen(premiumViewModel = premiumViewModel, settingsRepository = settingsRepository)
        }
    }

    companion object {
        const val settingsKey = "widget_settings"
    }
}
