/*
 * Mode 0 maps an N2_2 through vk.a. Every other mode ignores its argument and returns a new empty
 * Preferences.
 */
package app.actions2

import androidx.datastore.preferences.core.emptyPreferences
import com.inmobi.media.N2_2
import com.inmobi.media.vk

class ResultMapper(
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> vk.a(p1 as N2_2)
        else -> emptyPreferences()
    }
}
