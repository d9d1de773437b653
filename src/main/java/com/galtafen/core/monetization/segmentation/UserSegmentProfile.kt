package com.galtafen.core.monetization.segmentation

/**
 * A snapshot of the user's segmentation: the segments worked out on the device from local usage,
 * next to the fields the server profile supplied (segment, country, totalAdWatches, variant).
 */
data class UserSegmentProfile(
    val segments: Set<UserSegment>,
    val daysSinceInstall: Int,
    val sessionCount: Int,
    val totalAdsWatched: Long,
    val isPremium: Boolean,
    val featuresUsed: Set<String>,
    val abTestVariant: ABTestVariant,
    val segment: UserSegment?,
    val country: String,
    val totalAdWatches: Int,
    val lastSync: Long,
)
