/*
 * Immutable record pairing device and purchase data with an A/B variant and segment.
 */
package com.galtafen.core.monetization.segmentation

data class ServerUserData(
    val deviceId: String,
    val country: String,
    val totalAdWatches: Int,
    val purchaseHistory: List<String>,
    val abTestVariant: ABTestVariant,
    val serverSegment: UserSegment
)
