/*
 * Segment lookup reply; the JSON key ad_strategy fills adStrategy, and any missing key leaves its
 * default.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SegmentResponse(
    val success: Boolean = false,
    val segment: String? = null,
    @SerializedName("ad_strategy") val adStrategy: AdStrategy? = null,
    val error: String? = null
)
