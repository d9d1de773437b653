/*
 * Profile update payload carrying one action for an android_id, plus optional context fields.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class UpdateProfileRequest(
    val android_id: String,
    val action: String,
    val detail: String? = null,
    val country: String? = null,
    val app_version: String? = null
)
