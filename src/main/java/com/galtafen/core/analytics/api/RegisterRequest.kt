/*
 * Registration payload, kept from shrinking so its snake_case property names stay intact as the
 * JSON keys.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class RegisterRequest(
    val android_id: String,
    val brand: String,
    val android_ver: String,
    val app_ver: String,
    val package_name: String? = null,
    val fcm_token: String? = null,
    val install_type: String? = null,
    val country: String? = null
)
