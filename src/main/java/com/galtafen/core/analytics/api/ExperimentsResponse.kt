/*
 * Wraps a list of experiments, which is empty when none is given.
 */
package com.galtafen.core.analytics.api

import androidx.annotation.Keep

@Keep
data class ExperimentsResponse(
    val experiments: List<ExperimentInfo> = emptyList(),
)
