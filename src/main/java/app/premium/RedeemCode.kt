/*
 * Forwards the code unchanged to the manager and suspends until redeemPromoCode returns.
 */
package app.premium

import billing2.PromoCodeManager

internal suspend fun redeemCode(
    promoCodeManager: PromoCodeManager,
    code: String
) {
    promoCodeManager.redeemPromoCode(code)
}
