/*
 * Describes one cross-promotion ad, with SerializedName mapping the camelCase properties to
 * snake_case JSON keys.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these properties, so they keep matching those keys.
 */
@Keep
data class CrossPromoAd(
    @SerializedName("campaign_id") val campaignId: Int = 0,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("banner_url") val bannerUrl: String? = null,
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("play_url") val playUrl: String? = null,
    @SerializedName("package_name") val packageName: String? = null
)
