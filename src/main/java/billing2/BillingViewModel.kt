package billing2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.analytics.AdEventTracker
import premium.PremiumManager

/**
 * View model of the older billing screen, bound in the DI graph over premium.PremiumManager.
 * No screen in the tree reads anything from it yet, so it only holds its dependencies.
 */
class BillingViewModel(
    private val context: Context,
    private val premiumManager: PremiumManager,
    private val analyticsHelper: AdEventTracker,
) : ViewModel()
