package app.adaptive

import A.K_2
import H0.x_2
import O0.F0_2
import X3.e_2
import Y.Q_2
import Y.S_2
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import k1.g_2
import v0.A_2
import v0.W_2

val theme: Q_2 = run {
    val e = A_2.e
    val d = A_2.d

    // This result is discarded; only the scheme built below is used as the theme.
    S_2.c(
        e, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, d, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -32770, 15
    )

    val colors: Q_2 =
        S_2.f(
            e, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, d, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -32770, 15
        )

    colors
}

@Composable
public fun adaptiveContent(
    isDark: Boolean = K_2.j(),
    fixed: Boolean = true,
    context: Context = LocalContext.current,
    wide: Boolean = false,
    content: @Composable (() -> Unit)
) {
    val view = LocalView.current

    // The status and navigation bar appearance is set only outside edit mode, where view.context
    // is cast to Activity; a context that is not an Activity would throw here.
    if (view.isInEditMode.not()) {
        SideEffect {
            val window = (view.context as Activity).window
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = !isDark
            // Navigation bar icons are light only on a light theme that is not wide.
            insetsController.isAppearanceLightNavigationBars = !isDark && !wide
        }
    }

    val configuration = LocalConfiguration.current

    // These defaults apply only if no branch below assigns a preset.
    var typography = regular
    var dimens = DimensPresets.compact

    if (!view.isInEditMode()) {
        val activity = context as Activity

        LocalConfiguration.current
        val localDensity = F0_2.f_4.current

        // Current window bounds converted to a dp size
        val bounds = e_2.b.a(activity).a
        // The window bounds are converted to a dp size through the current density before the size
        // classes are compared.
        val rect = W_2.d(Rect(bounds.a, bounds.b, bounds.c, bounds.d))
        val desiredSize = localDensity.C(x_2.b(rect.d(), rect.c()))

        val supportedWidthSizeClasses: Set<b0.b_2> = b0.b_2.b
        val supportedHeightSizeClasses: Set<b0.a_2> = b0.a_2.b

        val density = g_2.b(desiredSize)
        // Rejects a negative width before classing; the message is reused by the height check
        // below.
        if (density.compareTo(0f) < 0) {
            throw IllegalArgumentException("Width must not be negative".toString())
        }

        // An empty supported set would leave the loop without any class to choose, so it is
        // refused up front.
        if (supportedWidthSizeClasses.isEmpty()) {
            throw IllegalArgumentException(
                "Must support at least one size class".toString()
            )
        }

        // First supported width class whose breakpoint fits, else the last supported one seen
        val widthSizeClasses = b0.b_2.c
        var index = 0
        var lastSupportedId = 0
        var widthSizeClassId = 0

        // Walks the width classes in order and stops at the first supported one whose breakpoint
        // the width reaches; if none is reached, the last supported class passed is kept, and 0 if
        // no supported class was seen.
        while (true) {
            if (index >= widthSizeClasses.size) {
                widthSizeClassId = lastSupportedId
                break
            }

            widthSizeClassId = widthSizeClasses[index].a

            if (supportedWidthSizeClasses.contains(b0.b_2(widthSizeClassId))) {
                if (density.compareTo(b0.b_2.a_2.a(widthSizeClassId)) >= 0) break
                lastSupportedId = widthSizeClassId
            }
            ++index
        }

        val height = g_2.a(desiredSize)
        if (height.compareTo(0f) < 0) {
            throw IllegalArgumentException("Width must not be negative".toString())
        }

        if (supportedHeightSizeClasses.isEmpty()) {
            throw IllegalArgumentException(
                "Must support at least one size class".toString()
            )
        }

        // The height class is looked up but not used further
        val heightSizeClasses = b0.a_2.c
        // The loop only breaks on a match and its result is never read, so the height class has no
        // effect on dimens or typography.
        for (heightIndex in 0 until heightSizeClasses.size) {
            val heightSizeClassId = heightSizeClasses[heightIndex].a
            if (supportedHeightSizeClasses.contains(b0.a_2(heightSizeClassId)) &&
                height.compareTo(b0.a_2.a_3.a(heightSizeClassId)) >= 0
            ) break
        }

        // Width class id 0 is split further by configuration.screenWidthDp; widths of 599 dp or
        // more in that class get the medium dimens rather than expanded.
        if (b0.b_2.a(widthSizeClassId, 0)) {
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
            if (b0.b_2.a(widthSizeClassId, 1)) {
                dimens = DimensPresets.expanded
                typography = regular
            } else if (b0.b_2.a(widthSizeClassId, 2)) {
                dimens = DimensPresets.large
                typography = large
            } else {
                dimens = DimensPresets.large
                typography = large
            }
        }
    } else {
        // In edit mode no Activity or window bounds are available, so fixed dp breakpoints stand
        // in: 360 or less is compact, under 600 regular, under 840 expanded, otherwise large.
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

    // Dimens are supplied around MaterialTheme so that themed content can read both.
    SizeClassLayout(dimens, 0) {
        MaterialTheme(colorScheme = theme, typography = typography, content = content)
    }

}
