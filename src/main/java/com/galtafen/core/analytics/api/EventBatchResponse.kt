/*
 * Batch upload reply with a success flag, a processed count and an optional error.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class EventBatchResponse(
    val success: Boolean = false,
    val processed: Int = 0,
    val error: String? = null
)
