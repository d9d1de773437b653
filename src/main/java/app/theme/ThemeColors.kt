/*
 * Declares 58 Compose colors as 0xAARRGGBB literals, each fully opaque with alpha FF, named only
 * by number. Many values repeat under different numbers; for example, 0xFF1E6D23 appears as
 * colorSwatch01, 27 and 55. Each is an independent val, so editing one never changes its
 * duplicates.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * Blank lines split the first sixteen into blocks of four. Pure white 0xFFFFFFFF sits at a
     * different slot in each block: 02, 06, 10 and 15.
     */
    val colorSwatch01 = Color(0xFF1E6D23)
    val colorSwatch02 = Color(0xFFFFFFFF)
    val colorSwatch03 = Color(0xFFA5F69B)
    val colorSwatch04 = Color(0xFF002203)

    val colorSwatch05 = Color(0xFF006B5F)
    val colorSwatch06 = Color(0xFFFFFFFF)
    val colorSwatch07 = Color(0xFF75F8E3)
    val colorSwatch08 = Color(0xFF00201C)

    val colorSwatch09 = Color(0xFFA53C00)
    val colorSwatch10 = Color(0xFFFFFFFF)
    val colorSwatch11 = Color(0xFFFFDBCE)
    val colorSwatch12 = Color(0xFF360F00)

    val colorSwatch13 = Color(0xFFBA1A1A)
    val colorSwatch14 = Color(0xFFFFDAD6)
    val colorSwatch15 = Color(0xFFFFFFFF)
    val colorSwatch16 = Color(0xFF410002)

    /**
     * Swatches 17 and 19 share 0xFFFCFDF6, while 18 and 20 share 0xFF1A1C19, the same value later
     * reused by 46, 48 and 53.
     */
    val colorSwatch17 = Color(0xFFFCFDF6)
    val colorSwatch18 = Color(0xFF1A1C19)

    val colorSwatch19 = Color(0xFFFCFDF6)
    val colorSwatch20 = Color(0xFF1A1C19)

    val colorSwatch21 = Color(0xFFDEE5D8)

    val colorSwatch22 = Color(0xFF424940)

    val colorSwatch23 = Color(0xFF73796F)

    val colorSwatch24 = Color(0xFFF1F1EB)

    val colorSwatch25 = Color(0xFF2F312D)

    val colorSwatch26 = Color(0xFF89D982)

    val colorSwatch27 = Color(0xFF1E6D23)

    val colorSwatch28 = Color(0xFFC2C8BD)

    /**
     * colorSwatch29 and colorSwatch58 are both opaque black.
     */
    val colorSwatch29 = Color(0xFF000000)

    val colorSwatch30 = Color(0xFF89D982)

    val colorSwatch31 = Color(0xFF003908)

    val colorSwatch32 = Color(0xFFA5F69B)

    val colorSwatch33 = Color(0xFF002203)

    val colorSwatch34 = Color(0xFF54DBC7)

    val colorSwatch35 = Color(0xFF003731)

    val colorSwatch36 = Color(0xFF005047)

    val colorSwatch37 = Color(0xFF75F8E3)

    val colorSwatch38 = Color(0xFFFFB598)

    val colorSwatch39 = Color(0xFF591D00)

    val colorSwatch40 = Color(0xFF7E2C00)

    val colorSwatch41 = Color(0xFFFFDBCE)

    val colorSwatch42 = Color(0xFFFFB4AB)

    val colorSwatch43 = Color(0xFF93000A)

    val colorSwatch44 = Color(0xFF690005)

    val colorSwatch45 = Color(0xFFFFDAD6)

    val colorSwatch46 = Color(0xFF1A1C19)

    val colorSwatch47 = Color(0xFFE2E3DD)

    val colorSwatch48 = Color(0xFF1A1C19)

    val colorSwatch49 = Color(0xFFE2E3DD)

    val colorSwatch50 = Color(0xFF424940)

    val colorSwatch51 = Color(0xFFC2C8BD)

    val colorSwatch52 = Color(0xFF8C9388)

    val colorSwatch53 = Color(0xFF1A1C19)

    val colorSwatch54 = Color(0xFFE2E3DD)

    val colorSwatch55 = Color(0xFF1E6D23)

    val colorSwatch56 = Color(0xFF89D982)
    val colorSwatch57 = Color(0xFF424940)

    val colorSwatch58 = Color(0xFF000000)
}
