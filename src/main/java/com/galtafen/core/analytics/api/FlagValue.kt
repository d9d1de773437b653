/*
 * Holds one flag's state: disabled by default, with optional type, variant and untyped value.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class FlagValue(
    val enabled: Boolean = false,
    val type: String? = null,
    val variant: String? = null,
    val value: Any? = null,
)
