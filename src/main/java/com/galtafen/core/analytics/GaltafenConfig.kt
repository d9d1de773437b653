package com.galtafen.core.analytics

import analytics.facade.LogLevel
import androidx.annotation.Keep

/**
 * Defaults apply to any field not passed; the interval and TTL values are in milliseconds, so
 * 30_000L is thirty seconds.
 */
@Keep
data class GaltafenConfig(
    val baseUrl: String = "https://analytics.example/api/v4/",
    val batchSize: Int = 20,
    val batchIntervalMs: Long = 30_000L,
    val flagCacheTtlMs: Long = 60_000L,
    val enableOfflineBuffer: Boolean = true,
    /** When set, the SDK talks to its server over TLS only and refuses cleartext HTTP. */
    val enableEncryption: Boolean = false,
    val logLevel: LogLevel = LogLevel.NONE,
)
