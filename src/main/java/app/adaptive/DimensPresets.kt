/*
 * Holds five ready Dimens sets named compact, regular, medium, expanded and large. Across them,
 * maxContentWidth goes 360, 480, 600, 720, 840 dp and gridColumns goes 1, 1, 2, 2, 3. Each preset
 * is one Dimens built when the object is first used; it sets only some fields and leaves the rest
 * at the Dimens defaults. Those omissions matter: medium sets none of spacingXs to spacingXxl or
 * iconXs to iconXl, so it gets the defaults of 4 to 32 dp and 16 to 48 dp. These are larger than
 * the 3 to 28 dp and 16 to 44 dp that regular sets explicitly.
 */
package app.adaptive

import androidx.compose.ui.unit.dp

/**
 * Every preset must pass the Dimens fields that have no default: small1 to large, screenPadding,
 * cardPadding, sectionSpacing, iconHero, splashIconSize, maxContentWidth, gridColumns,
 * gridSpacing, adSafeSpacing, bannerAdHeight and bannerAdTopPadding. A new field without a default
 * would fail to compile at all five calls. No preset sets extraSmall, circleSize or any field from
 * iconSize to itemSpacing, so each of those has one shared value and a change to its default
 * reaches every preset. cardElevation stays at the 2 dp default in compact, regular and medium,
 * while expanded uses 3 dp and large 4 dp.
 */
object DimensPresets {

    // --- Compact ---
    val compact = Dimens(
        // Spacing scale
        small1 = 6.dp,
        small2 = 5.dp,
        small3 = 8.dp,
        medium1 = 15.dp,
        medium2 = 26.dp,
        medium3 = 30.dp,
        large = 45.dp,

        // Component sizes
        buttonHeight = 30.dp,
        logoSize = 36.dp,

        // Layout / padding
        screenPadding = 12.dp,
        cardPadding = 10.dp,
        sectionSpacing = 12.dp,

        // Spacing
        spacingXs = 2.dp,
        spacingSm = 4.dp,
        spacingMd = 8.dp,
        spacingLg = 12.dp,
        spacingXl = 16.dp,
        spacingXxl = 24.dp,

        // Component dimensions
        iconXs = 14.dp,
        iconSm = 18.dp,
        iconMd = 22.dp,
        iconLg = 28.dp,
        iconXl = 40.dp,

        iconHero = 68.dp,
        splashIconSize = 120.dp,

        cardCornerRadius = 10.dp,
        cardMinHeight = 56.dp,

        buttonMinWidth = 120.dp,

        // Grid config
        maxContentWidth = 360.dp,

        gridColumns = 1,
        gridSpacing = 6.dp,

        // Progress bar
        progressBarHeight = 4.dp,

        // Ad safe area
        adSafeSpacing = 24.dp,
        bannerAdHeight = 50.dp,
        bannerAdTopPadding = 6.dp
    )

    // --- Regular ---
    val regular = Dimens(
        // Spacing scale
        small1 = 8.dp,
        small2 = 13.dp,
        small3 = 17.dp,
        medium1 = 25.dp,
        medium2 = 30.dp,
        medium3 = 35.dp,
        large = 55.dp,

        // Layout / padding
        screenPadding = 16.dp,
        cardPadding = 12.dp,
        sectionSpacing = 14.dp,

        spacingXs = 3.dp,
        spacingSm = 6.dp,
        spacingMd = 10.dp,
        spacingLg = 14.dp,
        spacingXl = 20.dp,
        spacingXxl = 28.dp,

        iconXs = 16.dp,
        iconSm = 20.dp,
        iconMd = 24.dp,
        iconLg = 30.dp,
        iconXl = 44.dp,

        iconHero = 80.dp,
        splashIconSize = 140.dp,

        cardCornerRadius = 12.dp,
        cardMinHeight = 60.dp,

        buttonMinWidth = 140.dp,
        buttonCornerRadius = 12.dp,

        // Grid config
        maxContentWidth = 480.dp,

        gridColumns = 1,
        gridSpacing = 8.dp,

        // Dot indicator
        dotSizeActive = 8.dp,
        dotSizeInactive = 6.dp,

        // Ad safe area
        adSafeSpacing = 28.dp,
        bannerAdHeight = 50.dp,
        bannerAdTopPadding = 8.dp
    )

    // --- Medium ---
    val medium = Dimens(
        // Spacing scale
        small1 = 10.dp,
        small2 = 15.dp,
        small3 = 20.dp,
        medium1 = 30.dp,
        medium2 = 36.dp,
        medium3 = 40.dp,
        large = 80.dp,

        // Layout / padding
        screenPadding = 20.dp,
        cardPadding = 14.dp,
        sectionSpacing = 16.dp,

        // Component dimensions
        iconHero = 88.dp,
        splashIconSize = 160.dp,

        // Grid config — 2 columns
        maxContentWidth = 600.dp,

        gridColumns = 2,
        gridSpacing = 10.dp,

        // Ad safe area
        adSafeSpacing = 28.dp,
        bannerAdHeight = 50.dp,
        bannerAdTopPadding = 8.dp
    )

    // --- Expanded ---
    val expanded = Dimens(
        // Spacing scale
        small1 = 10.dp,
        small2 = 15.dp,
        small3 = 20.dp,
        medium1 = 30.dp,
        medium2 = 36.dp,
        medium3 = 40.dp,
        large = 110.dp,

        // Component sizes
        buttonHeight = 48.dp,
        screenPadding = 32.dp,
        logoSize = 55.dp,

        // Layout / padding
        cardPadding = 18.dp,
        sectionSpacing = 20.dp,

        // Spacing
        spacingXs = 6.dp,
        spacingSm = 10.dp,
        spacingMd = 14.dp,
        spacingLg = 20.dp,
        spacingXl = 28.dp,
        spacingXxl = 40.dp,

        // Component dimensions
        iconXs = 18.dp,
        iconSm = 24.dp,
        iconMd = 28.dp,
        iconLg = 36.dp,
        iconXl = 56.dp,

        iconHero = 100.dp,
        splashIconSize = 180.dp,

        cardCornerRadius = 16.dp,
        cardElevation = 3.dp,
        cardMinHeight = 72.dp,

        buttonMinWidth = 180.dp,
        buttonCornerRadius = 14.dp,

        // Grid config
        maxContentWidth = 720.dp,

        gridColumns = 2,
        gridSpacing = 12.dp,

        // Dot indicator
        dotSizeActive = 10.dp,
        dotSizeInactive = 7.dp,

        // Ad safe area
        adSafeSpacing = 32.dp,
        bannerAdHeight = 60.dp,
        bannerAdTopPadding = 10.dp
    )

    // --- Large ---
    val large = Dimens(
        // Spacing scale
        small1 = 15.dp,
        small2 = 20.dp,
        small3 = 25.dp,
        medium1 = 35.dp,
        medium2 = 30.dp,
        medium3 = 45.dp,
        large = 130.dp,

        // Component sizes
        buttonHeight = 52.dp,
        screenPadding = 48.dp,
        logoSize = 72.dp,

        // Layout / padding
        cardPadding = 22.dp,
        sectionSpacing = 24.dp,

        // Spacing
        spacingXs = 8.dp,
        spacingSm = 12.dp,
        spacingMd = 16.dp,
        spacingLg = 24.dp,
        spacingXl = 36.dp,
        spacingXxl = 48.dp,

        // Component dimensions
        iconXs = 20.dp,
        iconSm = 26.dp,
        iconMd = 32.dp,
        iconLg = 40.dp,
        iconXl = 64.dp,

        iconHero = 120.dp,
        splashIconSize = 220.dp,

        cardCornerRadius = 18.dp,
        cardElevation = 4.dp,
        cardMinHeight = 80.dp,

        buttonMinWidth = 200.dp,
        buttonCornerRadius = 16.dp,

        // Grid config — 3 columns
        maxContentWidth = 840.dp,

        gridColumns = 3,
        gridSpacing = 16.dp,

        // Dot indicator
        dotSizeActive = 12.dp,
        dotSizeInactive = 8.dp,

        // Ad safe area
        adSafeSpacing = 36.dp,
        bannerAdHeight = 60.dp,
        bannerAdTopPadding = 12.dp
    )
}
