package app.adaptive

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing values shared by layouts. Fields without a default must be set by every preset, and the
 * defaults fill in for any preset that leaves them out. So a size that grows with the screen only
 * grows where a preset overrides it; medium, for example, keeps the 40 dp button height.
 */
data class Dimens(
    // --- Spacing scale ---
    val extraSmall: Dp = 0.dp,
    val small1: Dp,
    val small2: Dp,
    val small3: Dp,
    val medium1: Dp,
    val medium2: Dp,
    val medium3: Dp,
    val large: Dp,

    // --- Component sizes ---
    val buttonHeight: Dp = 40.dp,
    val logoSize: Dp = 42.dp,

    // --- Layout / padding ---
    val screenPadding: Dp,
    val cardPadding: Dp,
    val sectionSpacing: Dp,

    // --- Spacing ---
    val spacingXs: Dp = 4.dp,
    val spacingSm: Dp = 8.dp,
    val spacingMd: Dp = 12.dp,
    val spacingLg: Dp = 16.dp,
    val spacingXl: Dp = 24.dp,
    val spacingXxl: Dp = 32.dp,

    // --- Component dimensions ---
    val iconXs: Dp = 16.dp,
    val iconSm: Dp = 20.dp,
    val iconMd: Dp = 24.dp,
    val iconLg: Dp = 32.dp,
    val iconXl: Dp = 48.dp,
    /** The onboarding completion step's icon circle. */
    val circleSize: Dp = 72.dp,

    val iconHero: Dp,
    val splashIconSize: Dp,

    val cardCornerRadius: Dp = 12.dp,
    val cardElevation: Dp = 2.dp,
    val cardMinHeight: Dp = 64.dp,

    val buttonMinWidth: Dp = 150.dp,
    val buttonCornerRadius: Dp = 12.dp,

    // --- Grid config ---
    val maxContentWidth: Dp,

    val gridColumns: Int,
    val gridSpacing: Dp,
    // --- Progress bar ---
    val progressBarHeight: Dp = 4.dp,

    // --- Dot indicator ---
    val dotSizeActive: Dp = 8.dp,
    val dotSizeInactive: Dp = 6.dp,

    // --- Ad safe area ---
    val adSafeSpacing: Dp,
    val bannerAdHeight: Dp,
    val bannerAdTopPadding: Dp,

    // --- Home (headset animation, its banner, the feature tiles) ---
    val iconSize: Dp = 24.dp,
    val iconEndPadding: Dp = 8.dp,
    val textEndPadding: Dp = 8.dp,
    val animationSize: Dp = 64.dp,
    val bannerWidth: Dp = 220.dp,
    val bannerHeight: Dp = 48.dp,

    // --- Feature screens (sound test, speaker cleaner, premium status card) ---
    val bottomSpacing: Dp = 32.dp,
    val outputSpacing: Dp = 8.dp,
    val badgeCornerRadius: Dp = 4.dp,

    // --- Switch screen (feature cards, step badges, the post-fix upsell card) ---
    val iconContainerSize: Dp = 48.dp,
    val badgeSize: Dp = 24.dp,
    val compactSpacing: Dp = 8.dp,
    val contentPadding: Dp = 16.dp,
    val itemSpacing: Dp = 8.dp
)
