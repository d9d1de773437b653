/*
 * Maps keys to flag values; the map defaults to empty and ttl to 60.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class FlagsResponse(
    val flags: Map<String, FlagValue> = emptyMap(),
    val ttl: Int = 60,
)
