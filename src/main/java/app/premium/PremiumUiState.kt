/*
 * Immutable premium screen state; the defaults mean not syncing, no error, no feature states, no
 * pending ad and no unlock result.
 */
package app.premium

import premium.PremiumState

data class PremiumUiState(
    val isSyncing: Boolean = false,
    val syncError: String? = null,
    val featureStates: Map<com.galtafen.core.premium.PremiumFeature, PremiumState> = emptyMap(),
    val showAdForFeature: com.galtafen.core.premium.PremiumFeature? = null,
    val lastUnlockResult: Result<Long>? = null
)
