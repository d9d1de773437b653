/*
 * Hosts the settings screen as a Hilt-injected activity. It holds the settings, ads, premium,
 * onboarding and update-check collaborators, installs a back-press handler in onCreate, and
 * registers a launcher for intent-sender requests whose results are delivered to a CallbackAdapter
 * bound to this activity.
 */
package com.brisania.earphonemodeoffon.feature.settings

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import ads.hybrid.HybridAdStrategy
import app.settings.SettingsActions
import app.settings2.MainViewModel
import app.update.UpdateCheckHelper
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import billing2.CallbackAdapter
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboarding2.OnboardingManager
import ui.BackPressHandler

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    private val pageName = "settings"

    override fun getPageName(): String {
        return pageName
    }

    @Inject
    lateinit var settingsViewModel: MainViewModel

    @Inject
    lateinit var hybridAdStrategy: HybridAdStrategy

    @Inject
    lateinit var premiumViewModelV2: PremiumViewModelV2

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var updateCheckViewModel: UpdateCheckHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BackPressHandler(SettingsActions(this, 0))
    }

    /**
     * Registration happens in a property initializer, during construction and before the activity
     * is started. The activity result API requires registration before that point.
     */
    val activityLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), CallbackAdapter(this))


}
