package app.settings

import R.N1_2
import components.SettingsTopBar

class SettingsTitleContent(
    val state: N1_2,
    val onClick: Pc.c_2,
) : (c0.k_2, Int) -> Unit {
    override fun invoke(
        composer: c0.k_2,
        changed: Int,
    ) {
        // Low bits 2 mean the parameters are unchanged, so recomposition can be skipped when the
        // composer allows it.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            SettingsTopBar(
                2131887172.toString(),
                state,
                onClick,
                composer,
                0,
            )
        }
    }
}
