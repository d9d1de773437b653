/*
 * Holds one analytics event; timestamp defaults to the creation time in epoch milliseconds.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class EventItem(
    val event_type: String,
    val detail: String? = null,
    val extra: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
)
