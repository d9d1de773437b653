/*
 * Hosts the premium page as a Hilt entry point, so the view model and ad strategy fields are
 * injected during onCreate. All UI is delegated to an ActivityContentDispatcher built from this
 * activity and 0, and passed directly as the content lambda.
 */
package com.brisania.earphonemodeoffon.feature.premium

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import ads.hybrid.HybridAdStrategy
import app.premium.ui.ActivityContentDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity() {

    override fun getPageName(): String = "premium"

    @Inject
    lateinit var viewModel: PremiumViewModelV2

    @Inject
    lateinit var helper: HybridAdStrategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = ActivityContentDispatcher(this, 0))
    }
}
