package app.nativead

/**
 * Look of a native ad slot: COMPACT (small card, 140dp at most), MEDIUM (300dp) or MEDIA_RICH
 * (large media, 360dp); NativeAdContainer picks the card and the placeholder by it.
 */
enum class NativeAdStyle {
    /**
     * Each entry needs its own card and placeholder in NativeAdContainer.
     */
    COMPACT,
    MEDIUM,
    MEDIA_RICH,
}
