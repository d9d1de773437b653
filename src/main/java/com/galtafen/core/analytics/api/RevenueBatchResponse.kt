/*
 * Batch reply; processed and total_revenue read 0 when the server omits them.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class RevenueBatchResponse(
    val success: Boolean = false,
    val processed: Int = 0,
    val total_revenue: Double = 0.0
)
