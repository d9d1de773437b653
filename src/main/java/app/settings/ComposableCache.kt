package app.settings

import R.B2_2

object ComposableCache {
    /**
     * Lambdas with no visible content; when the parent reports no change and the composer allows
     * skipping, they skip.
     */
    val emptyScopedSlot = k0.a_2(
        -1606124307,
        { _: B2_2, composer: c0.k_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.h()) {
                composer.D()
            }
        },
        false,
    )

    val emptySlot = k0.a_2(
        966621180,
        { composer: c0.k_2, changed: Int ->
            if ((changed and 3) == 2 && composer.h()) {
                composer.D()
            }
        },
        false,
    )
}
