/*
 * Registration reply; every field has a default, so a missing JSON key leaves false, 0 or null.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RegisterResponse(
    val success: Boolean = false,
    @SerializedName("device_id") val deviceId: Int = 0,
    val action: String? = null,
    val error: String? = null
)
