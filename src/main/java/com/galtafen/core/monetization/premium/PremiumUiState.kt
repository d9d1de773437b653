package com.galtafen.core.monetization.premium

import com.galtafen.core.premium.PremiumFeature

/** The reactive state of premium features. */
data class PremiumUiState(
    val isSyncing: Boolean = false,
    val syncError: String? = null,
    val featureStates: Map<PremiumFeature, FeatureAccessState> = emptyMap(),
    // --- State for UI interaction flows ---
    val showAdForFeature: PremiumFeature? = null,
    val showRewardOptions: Boolean = false,
    val pendingFeatureLaunch: (() -> Unit)? = null,
    val lastUnlockResult: Result<Long>? = null,
    val isGeneralUnlock: Boolean = false
)
