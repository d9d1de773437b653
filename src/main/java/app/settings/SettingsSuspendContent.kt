package app.settings

import Kc.F_2
import R.N1_2

class SettingsSuspendContent(
    val state: N1_2,
) : suspend (F_2) -> Unit {
    /**
     * The scope is not used; the call just runs b() on the state.
     */
    override suspend fun invoke(scope: F_2) {
        state.a.b()
    }
}
