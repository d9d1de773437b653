/*
 * Carries one event identified by androidId and action; every other field is optional and defaults
 * to null.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class LegacyEventRequest(
    val androidId: String,
    val action: String,
    val table: String? = null,
    val productId: String? = null,
    val country: String? = null,
    val usageTimeMs: Long? = null,
    val featureName: String? = null,
    val detail: String? = null,
)
