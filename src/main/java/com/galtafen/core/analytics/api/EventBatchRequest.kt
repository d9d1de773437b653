/*
 * Request body sending an events list under a single android_id.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class EventBatchRequest(
    val android_id: String,
    val events: List<EventItem>
)
