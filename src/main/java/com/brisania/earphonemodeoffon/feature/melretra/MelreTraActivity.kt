package com.brisania.earphonemodeoffon.feature.melretra

import android.os.Bundle
import androidx.activity.viewModels
import ads.hybrid.HybridAdStrategy
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import history.FixHistoryViewModel
import javax.inject.Inject
import onboarding.ScreenLaunchActions
import ui.BackPressHandler

/** The fix history: every fix the app recorded, grouped by day, with the total count. */
@AndroidEntryPoint
class MelreTraActivity : Hilt_MelreTraActivity() {

    /**
     * Injected by Hilt during super.onCreate, and unset before that.
     */
    @Inject
    lateinit var hybridAdStrategy: HybridAdStrategy

    @Inject
    lateinit var premiumViewModelV2: PremiumViewModelV2

    /** The history view model, created by the activity's view-model factory on first use. */
    val viewModelDelegate: Lazy<FixHistoryViewModel> = viewModels<FixHistoryViewModel>()

    override fun getPageName(): String = "fix_history"

    override fun onCreate(savedInstanceState: Bundle?) {
        // First, so Hilt has set the injected fields before the content is built.
        super.onCreate(savedInstanceState)
        // Kind 10 sets the content: ActivityContentDispatcher variant 3, the fix history
        // (MelreTraContent).
        BackPressHandler(ScreenLaunchActions(this, 10))
    }
}
