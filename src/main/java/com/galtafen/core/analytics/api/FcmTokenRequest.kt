/*
 * Pairs an Android ID with an FCM token; both fields are required.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class FcmTokenRequest(
    val android_id: String,
    val fcm_token: String,
)
