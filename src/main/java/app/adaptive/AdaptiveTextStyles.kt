package app.adaptive

import B.j_2
import W0.G_2
import Y.B2_2
import b1.B_2
import b1.s_2

private val normal = B_2.g
private val mediumWeight = B_2.i
private val semiBold = B_2.f
private val bold = B_2.j

/**
 * Each family wraps a single font resource at one weight; the mixed family below holds three
 * weights, so a style's weight selects among its fonts.
 */
private val regularFamily = s_2(
    D9.n_2.h(
        D9.m_2.a(
            2131296256,
            normal
        )
    )
)
private val mediumFamily = s_2(
    D9.n_2.h(
        D9.m_2.a(
            2131296261,
            mediumWeight
        )
    )
)
private val mixedFamily =
    s_2(
        nc.n_2.n(
            arrayOf<b1.m_2>(
                D9.m_2.a(
                    2131296258,
                    normal
                ),
                D9.m_2.a(
                    2131296260,
                    semiBold
                ),
                D9.m_2.a(
                    2131296257,
                    bold
                )
            )
        )
    )

/**
 * Every preset uses the same five slots with the fourth left null; sizes in sp step down as
 * regular 32/24/14, medium 28/22/14, small 22/16/10, large 42/34/18.
 */
public val regular: B2_2 = B2_2(
    G_2(0L, j_2.v(32), bold, mixedFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(24), mediumWeight, mediumFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(14), normal, regularFamily, 0L, 0, 0L, 16777177),
    null,
    G_2(0L, j_2.v(14), semiBold, mixedFamily, 0L, 0, 0L, 16777177),
    24423
)
public val medium: B2_2 = B2_2(
    G_2(0L, j_2.v(28), bold, mixedFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(22), mediumWeight, mediumFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(14), normal, regularFamily, 0L, 0, 0L, 16777177),
    null,
    G_2(0L, j_2.v(14), semiBold, mixedFamily, 0L, 0, 0L, 16777177),
    24423
)
public val small: B2_2 = B2_2(
    G_2(0L, j_2.v(22), bold, mixedFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(16), mediumWeight, mediumFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(10), normal, regularFamily, 0L, 0, 0L, 16777177),
    null,
    G_2(0L, j_2.v(10), semiBold, mixedFamily, 0L, 0, 0L, 16777177),
    24423
)
public val large: B2_2 = B2_2(
    G_2(0L, j_2.v(42), bold, mixedFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(34), mediumWeight, mediumFamily, 0L, 0, 0L, 16777177),
    G_2(0L, j_2.v(18), normal, regularFamily, 0L, 0, 0L, 16777177),
    null,
    G_2(0L, j_2.v(18), semiBold, mixedFamily, 0L, 0, 0L, 16777177),
    24423
)
