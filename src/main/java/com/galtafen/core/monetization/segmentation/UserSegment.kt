/*
 * Twelve user segments; UNKNOWN is the deserializer's result for any unrecognized string.
 */
package com.galtafen.core.monetization.segmentation

enum class UserSegment {
    NEW_USER,
    CASUAL_USER,
    ACTIVE_USER,
    POWER_USER,
    PREMIUM_TRIAL,
    PREMIUM_SUBSCRIBER,
    AD_WATCHER,
    FEATURE_EXPLORER,
    POTENTIAL_BUYER,
    PAYING_USER,
    CHURNED_USER,
    UNKNOWN
}
