/*
 * One ad revenue event; ecpm, geo_tier and country fall back to their defaults unless the caller
 * sets them.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class RevenueRequest(
    val android_id: String,
    val ad_type: String,
    val ad_network: String,
    val revenue: Double,
    val ecpm: Double = 0.0,
    val geo_tier: String = "tier3",
    val country: String = "UNKNOWN"
)
