/*
 * Holds a device profile read from JSON with Gson. Fields marked @SerializedName map to snake_case
 * keys, and the others match by field name. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserProfile(
    @SerializedName("device_id")          val deviceId: Int = 0,
    val segment: String = "UNKNOWN",
    val country: String = "UNKNOWN",
    @SerializedName("total_ad_watches")   val totalAdWatches: Int = 0,
    @SerializedName("purchase_history")   val purchaseHistory: List<String> = emptyList(),
    @SerializedName("days_active")        val daysActive: Int = 0,
    @SerializedName("days_since_first_install") val daysSinceFirstInstall: Int = 0,
    @SerializedName("ab_variant")         val abVariant: String? = null,
    @SerializedName("first_install_date") val firstInstallDate: String? = null,
    @SerializedName("last_seen")          val lastSeen: String? = null,
    @SerializedName("is_legacy_user")     val isLegacyUser: Boolean = false,
    val brand: String? = null,
    @SerializedName("app_ver")            val appVer: String? = null,
    /** Ad strategy returned by the API, if any. */
    @SerializedName("ad_strategy")        val adStrategy: AdStrategy? = null,
)
