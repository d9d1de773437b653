/*
 * Server reply with a success flag and optional error and message text.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class ApiResponse(
    val success: Boolean = false,
    val error: String? = null,
    val message: String? = null
)
