/*
 * Three A/B test variants; unmatched JSON strings deserialize to CONTROL.
 */
package com.galtafen.core.monetization.segmentation

enum class ABTestVariant {
    UNIFORM_UNLOCK,
    PROGRESSIVE_UNLOCK,
    CONTROL
}
