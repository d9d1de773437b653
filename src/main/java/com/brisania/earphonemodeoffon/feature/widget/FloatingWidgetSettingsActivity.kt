package com.brisania.earphonemodeoffon.feature.widget

import android.os.Bundle
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import ads.hybrid.HybridAdStrategy
import javax.inject.Inject
import androidx.activity.compose.setContent
import app.premium.ui.ActivityContentDispatcher

@AndroidEntryPoint
class FloatingWidgetSettingsActivity : Hilt_FloatingWidgetSettingsActivity() {

    /**
     * Despite its name, this field holds a HybridAdStrategy; the settings content
     * (PremiumScreenContent) reads it as [hybridAdStrategy].
     */
    @Inject lateinit var settingsRepository: HybridAdStrategy
    @Inject lateinit var premiumViewModel: PremiumViewModelV2

    val hybridAdStrategy: HybridAdStrategy get() = settingsRepository

    /**
     * The page name is the companion constant so other code can refer to this screen by the same
     * key.
     */
    override fun getPageName(): String = settingsKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Variant 2 of the dispatcher draws the widget settings (FloatingWidgetSettingsContent),
        // which reads settingsRepository and premiumViewModel from this activity.
        setContent(content = ActivityContentDispatcher(this, 2))
    }

    companion object {
        const val settingsKey = "widget_settings"
    }
}
