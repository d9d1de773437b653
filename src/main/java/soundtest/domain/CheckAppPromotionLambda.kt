/*
 * Asks PromoScheduler whether to show the promo for the sound_test placement and, only if so, sets
 * the view model's card flag and logs one analytics event.
 */
package soundtest.domain

import app.premium.ui2.PromoScheduler

internal class CheckAppPromotionLambda(private val viewModel: TestViewModel) {
    suspend operator fun invoke() {
        val shouldShow = PromoScheduler.shouldShowPromo(
            viewModel.context, 
            "sound_test", 
            "com.brisania.earphonestest"
        )
        if (shouldShow) {
            viewModel._showCard.value = true
            viewModel.analytics.logEvent("sound_test_promo_shown", emptyMap())
        }
    }
}
