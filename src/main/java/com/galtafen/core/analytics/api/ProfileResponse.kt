/*
 * Reports success, an optional UserProfile and an optional error message; success defaults to
 * false.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class ProfileResponse(
    val success: Boolean = false,
    val profile: UserProfile? = null,
    val error: String? = null,
)
