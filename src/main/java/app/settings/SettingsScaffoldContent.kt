package app.settings

import F.u_2
import R.N1_2
import components.SettingsSheetContent

class SettingsScaffoldContent(
    val state: N1_2,
    val onClick: Pc.c_2,
) : (u_2, c0.k_2, Int) -> Unit {
    override fun invoke(
        sheetScope: u_2,
        composer: c0.k_2,
        changed: Int,
    ) {
        // Two parameters carry change bits here, so the mask is 0x11 and the value is 16 rather
        // than 3 and 2.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            SettingsSheetContent(
                state,
                onClick,
                composer,
                0,
            )
        }
    }
}
