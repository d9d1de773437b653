/*
 * Body reporting one campaign event, where device_id may stay null.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class CrossPromoEventRequest(
    val campaign_id: Int,
    val event_type: String,
    val device_id: Int? = null
)
