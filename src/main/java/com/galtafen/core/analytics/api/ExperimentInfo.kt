/*
 * Describes one experiment by key, with an optional name, chosen variant and variant list.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class ExperimentInfo(
    val key: String,
    val name: String? = null,
    val variant: String? = null,
    val variants: List<String> = emptyList(),
)
