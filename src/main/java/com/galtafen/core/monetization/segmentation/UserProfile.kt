/*
 * Immutable per-device profile joining activity counts, purchase and unlock lists, variant and
 * segment.
 */
package com.galtafen.core.monetization.segmentation

/**
 * appVersion and lastUpdateDate default to null, so callers may omit them.
 */
data class UserProfile(
    val deviceId: String,
    val country: String,
    val installDate: String,
    val lastSeen: String,
    val totalAdWatches: Int,
    val purchaseHistory: List<String>,
    val abTestVariant: ABTestVariant,
    val segment: UserSegment,
    val featureUnlocks: List<String>,
    val isLegacyUser: Boolean,
    val daysSinceFirstInstall: Int,
    val appVersion: String? = null,
    val lastUpdateDate: String? = null
)
