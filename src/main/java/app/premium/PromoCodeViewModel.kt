/*
 * Exposes the promo code manager's state unchanged and runs each redemption as a separate
 * coroutine in this view model's scope.
 */
package app.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing2.PromoCodeManager
import kotlinx.coroutines.launch

class PromoCodeViewModel(
    internal val promoCodeManager: PromoCodeManager
) : ViewModel() {

    val promoCodeState = promoCodeManager.state

    fun redeemCode(code: String) {
        viewModelScope.launch {
            redeemCode(promoCodeManager, code)
        }
    }
}
