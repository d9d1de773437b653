/*
 * Reply carrying an optional cross-promo ad and an optional message.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class CrossPromoResponse(
    val ad: CrossPromoAd? = null,
    val message: String? = null
)
