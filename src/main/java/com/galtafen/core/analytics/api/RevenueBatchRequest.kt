/*
 * Wraps several revenue events so they go out in one request.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class RevenueBatchRequest(
    val events: List<RevenueRequest>
)
