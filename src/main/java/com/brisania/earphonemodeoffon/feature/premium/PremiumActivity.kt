package com.brisania.earphonemodeoffon.feature.premium

import android.os.Bundle
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import ads.hybrid.HybridAdStrategy
import app.premium.ui.PremiumContent
import dagger.hilt.android.AndroidEntryPoint
import host.ContentHost
import javax.inject.Inject

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity() {

    override val pageName = "premium"

    @Inject
    lateinit var viewModel: PremiumViewModelV2

    @Inject
    lateinit var helper: HybridAdStrategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The second argument is passed as 0; helper is injected here but is not used in onCreate.
        ContentHost(PremiumContent(this, 0))
    }
}
