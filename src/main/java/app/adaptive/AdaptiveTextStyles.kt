/*
 * Defines four Typography presets that adaptiveContent chooses between by window width, from small
 * for narrow windows up to large for expanded ones. Each preset fills the same four styles from
 * three font families built on integer font resource ids. Each style pairs a family with a
 * FontWeight that one of that family's Font entries declares. Styles that a preset leaves unset
 * keep the Material3 Typography defaults.
 */
package app.adaptive

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each weight is used twice: as the declared weight of a Font entry and as the weight a TextStyle
 * requests, so the request matches that face.
 */
private val normal = FontWeight.Normal
private val mediumWeight = FontWeight.Medium
private val semiBold = FontWeight.SemiBold
private val bold = FontWeight.Bold

/**
 * A single-face family: titleMedium asks for normal weight, which is the only weight declared
 * here.
 */
private val regularFamily = FontFamily(
    Font(
        2131296256,
        normal
    )
)
private val mediumFamily = FontFamily(
    Font(
        2131296261,
        mediumWeight
    )
)
/**
 * A family with three weighted faces, so a style's fontWeight picks between them: headlineLarge
 * asks for bold and labelMedium for semiBold.
 */
private val mixedFamily =
    FontFamily(
        listOf(
            Font(
                2131296258,
                normal
            ),
            Font(
                2131296260,
                semiBold
            ),
            Font(
                2131296257,
                bold
            )
        )
    )

/**
 * Every preset sets the same four styles (headline large/medium, title medium, label medium);
 * sizes in sp step down as
 * regular 32/24/14, medium 28/22/14, small 22/16/10, large 42/34/18.
 */
public val regular: Typography = Typography(
    headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = bold, fontFamily = mixedFamily),
    headlineMedium = TextStyle(fontSize = 24.sp, fontWeight = mediumWeight, fontFamily = mediumFamily),
    titleMedium = TextStyle(fontSize = 14.sp, fontWeight = normal, fontFamily = regularFamily),
    labelMedium = TextStyle(fontSize = 14.sp, fontWeight = semiBold, fontFamily = mixedFamily)
)
/**
 * Chosen when a compact window's screenWidthDp lies between 361 and 598 at runtime, or between 361
 * and 599 in preview.
 */
public val medium: Typography = Typography(
    headlineLarge = TextStyle(fontSize = 28.sp, fontWeight = bold, fontFamily = mixedFamily),
    headlineMedium = TextStyle(fontSize = 22.sp, fontWeight = mediumWeight, fontFamily = mediumFamily),
    titleMedium = TextStyle(fontSize = 14.sp, fontWeight = normal, fontFamily = regularFamily),
    labelMedium = TextStyle(fontSize = 14.sp, fontWeight = semiBold, fontFamily = mixedFamily)
)
/**
 * Chosen when screenWidthDp is 360 or less, whether measured at runtime or in preview.
 */
public val small: Typography = Typography(
    headlineLarge = TextStyle(fontSize = 22.sp, fontWeight = bold, fontFamily = mixedFamily),
    headlineMedium = TextStyle(fontSize = 16.sp, fontWeight = mediumWeight, fontFamily = mediumFamily),
    titleMedium = TextStyle(fontSize = 10.sp, fontWeight = normal, fontFamily = regularFamily),
    labelMedium = TextStyle(fontSize = 10.sp, fontWeight = semiBold, fontFamily = mixedFamily)
)
/**
 * Chosen for width class 2 at runtime, or for a screenWidthDp of 840 or more in preview.
 */
public val large: Typography = Typography(
    headlineLarge = TextStyle(fontSize = 42.sp, fontWeight = bold, fontFamily = mixedFamily),
    headlineMedium = TextStyle(fontSize = 34.sp, fontWeight = mediumWeight, fontFamily = mediumFamily),
    titleMedium = TextStyle(fontSize = 18.sp, fontWeight = normal, fontFamily = regularFamily),
    labelMedium = TextStyle(fontSize = 18.sp, fontWeight = semiBold, fontFamily = mixedFamily)
)
