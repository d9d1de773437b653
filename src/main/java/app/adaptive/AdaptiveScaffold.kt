/*
 * Picks a typography preset and a DimensPresets entry from the current window width, then wraps
 * the caller's content in SizeClassLayout and a MaterialTheme built on the shared colour scheme.
 * At runtime the window bounds from WindowMetricsCalculator are converted to dp and matched
 * against the width breakpoints 840, 600 and 0, widest first. A compact match is split further by
 * Configuration.screenWidthDp. In edit mode there is no Activity to measure, so screenWidthDp
 * alone picks the preset. A SideEffect also sets the status and navigation bar appearance from
 * isDark and wide.
 */
package app.adaptive

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.window.layout.WindowMetricsCalculator

val theme: ColorScheme = run {
    // The primary colour constant is obfuscated in the tree (the Color constant declared after
    // White, so Red; the drawer and promo art are red too).
    val e = Color.Red
    val d = Color.White

    darkColorScheme(primary = e, surface = d)

    val colors: ColorScheme =
        lightColorScheme(primary = e, surface = d)

    // The block yields the light scheme, with a red primary and a white surface, and
    // adaptiveContent passes it whatever isDark is.
    colors
}

/** Window width size classes (material3-window-size-class ids): Compact 0, Medium 1, Expanded 2. */
private val widthClassBreakpoints = mapOf(0 to 0f, 1 to 600f, 2 to 840f)

/** Window height size classes: Compact 0, Medium 1, Expanded 2. */
private val heightClassBreakpoints = mapOf(0 to 0f, 1 to 480f, 2 to 900f)

/**
 * isDark and wide only change the system bar appearance, not the colour scheme. Outside edit mode,
 * context must be an Activity, because it is cast to one.
 */
@Composable
public fun adaptiveContent(
    isDark: Boolean = isSystemInDarkTheme(),
    fixed: Boolean = true,
    context: Context = LocalContext.current,
    wide: Boolean = false,
    content: @Composable (() -> Unit)
) {
    val view = LocalView.current

    if (view.isInEditMode.not()) {
        // Runs after every successful composition, so the bar appearance follows changes to isDark
        // and wide; view.context must itself be an Activity or the cast throws.
        SideEffect {
            val window = (view.context as Activity).window
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = !isDark
            // Light navigation bars need both a light theme and wide == false; with isDark=false
            // and wide=true the status bar is set light but the navigation bar is not.
            insetsController.isAppearanceLightNavigationBars = !isDark && !wide
        }
    }

    val configuration = LocalConfiguration.current

    // Every branch below reassigns both values, so these starting values are never what gets
    // passed on.
    var typography = regular
    var dimens = DimensPresets.compact

    if (!view.isInEditMode()) {
        val activity = context as Activity

        LocalConfiguration.current
        val localDensity = LocalDensity.current

        // Current window bounds converted to a dp size
        val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        // The bounds are in pixels; the next line divides by density, e.g. 1080 px at density
        // 2.625 gives about 411.4 dp.
        val rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).toComposeRect()
        val desiredSize = with(localDensity) { Size(rect.width, rect.height).toDpSize() }

        val supportedWidthSizeClasses: Set<Int> = widthClassBreakpoints.keys
        val supportedHeightSizeClasses: Set<Int> = heightClassBreakpoints.keys

        // Despite its name, density holds the window width in dp.
        val density = desiredSize.width.value
        // A negative width throws; a width of zero passes and falls into class 0.
        if (density.compareTo(0f) < 0) {
            throw IllegalArgumentException("Width must not be negative".toString())
        }

        if (supportedWidthSizeClasses.isEmpty()) {
            throw IllegalArgumentException(
                "Must support at least one size class".toString()
            )
        }

        // First supported width class whose breakpoint fits, else the last supported one seen
        val widthSizeClasses = listOf(2, 1, 0)
        var index = 0
        var lastSupportedId = 0
        var widthSizeClassId = 0

        // Classes are tried widest first and the loop breaks at the first supported one whose
        // breakpoint is at or below the width, e.g. 411 dp fails 840 and 600 and stops at class 0,
        // while 700 dp stops at class 1.
        while (true) {
            if (index >= widthSizeClasses.size) {
                // The scan ran out without a match, so the last supported class that was tried,
                // the narrowest, is used.
                widthSizeClassId = lastSupportedId
                break
            }

            widthSizeClassId = widthSizeClasses[index]

            if (supportedWidthSizeClasses.contains(widthSizeClassId)) {
                // The bounds are inclusive: exactly 600 dp gives class 1, and exactly 840 dp gives
                // class 2.
                if (density.compareTo(widthClassBreakpoints.getValue(widthSizeClassId)) >= 0) break
                lastSupportedId = widthSizeClassId
            }
            ++index
        }

        val height = desiredSize.height.value
        if (height.compareTo(0f) < 0) {
            throw IllegalArgumentException("Width must not be negative".toString())
        }

        if (supportedHeightSizeClasses.isEmpty()) {
            throw IllegalArgumentException(
                "Must support at least one size class".toString()
            )
        }

        // The height class is looked up but not used further
        val heightSizeClasses = listOf(2, 1, 0)
        for (heightIndex in 0 until heightSizeClasses.size) {
            val heightSizeClassId = heightSizeClasses[heightIndex]
            if (supportedHeightSizeClasses.contains(heightSizeClassId) &&
                height.compareTo(heightClassBreakpoints.getValue(heightSizeClassId)) >= 0
            ) break
        }

        // Compact windows are split by the integer screenWidthDp from Configuration rather than by
        // the measured window width: 360 or less gives small type, 361 to 598 gives medium, and
        // 599 or more gives regular type with DimensPresets.medium.
        if (widthSizeClassId == 0) {
            val screenWidthDp = configuration.screenWidthDp
            if (screenWidthDp <= 360) {
                dimens = DimensPresets.compact
                typography = small
            } else if (screenWidthDp < 599) {
                dimens = DimensPresets.regular
                typography = medium
            } else {
                dimens = DimensPresets.medium
                typography = regular
            }
        } else {
            // Class 1 pairs expanded dimens with regular type; class 2, and any other id, gets
            // large dimens and large type.
            if (widthSizeClassId == 1) {
                dimens = DimensPresets.expanded
                typography = regular
            } else if (widthSizeClassId == 2) {
                dimens = DimensPresets.large
                typography = large
            } else {
                dimens = DimensPresets.large
                typography = large
            }
        }
    } else {
        // Preview path with the same breakpoints applied to screenWidthDp, e.g. 700 gives expanded
        // dimens with regular type.
        val screenWidthDp = configuration.screenWidthDp

        if (screenWidthDp <= 360) {
            dimens = DimensPresets.compact
            typography = small
        } else if (screenWidthDp < 600) {
            dimens = DimensPresets.regular
            typography = medium
        } else if (screenWidthDp < 840) {
            dimens = DimensPresets.expanded
            typography = regular
        } else {
            dimens = DimensPresets.large
            typography = large
        }
    }

    // The chosen dimens go to SizeClassLayout, which wraps the MaterialTheme holding the chosen
    // typography and the caller's content.
    SizeClassLayout(dimens) {
        MaterialTheme(colorScheme = theme, typography = typography, content = content)
    }

}
