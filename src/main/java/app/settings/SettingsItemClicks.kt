/*
 * Uses the same id dispatch as SettingsItemActions, with different targets. Id 0 opens
 * FloatingWidgetSettingsActivity from the settings screen, id 1 reloads a MainViewModel, id 7
 * invokes owner as a plain function, and ids 2 to 5 pass owner to static methods. Ids 0, 1 and 7
 * return Unit, and the rest return what the static call returns. An unlisted id, such as 6, throws
 * IllegalArgumentException.
 */
package app.settings

import android.content.Intent
import com.inmobi.media.Fj
import com.inmobi.media.Ie
import com.inmobi.media.Qd
import com.inmobi.media.km
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import app.settings2.MainViewModel

class SettingsItemClicks(
    val owner: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            // Id 7 drops whatever owner returns and yields Unit in its place.
            7 -> {
                (owner as () -> Any?).invoke()
                Unit
            }
            5 -> {
                km.o(owner as km)
            }
            4 -> {
                Qd.b(owner as Qd)
            }
            3 -> {
                Ie.e(owner as Ie)
            }
            2 -> {
                Fj.s(owner as Fj)
            }
            1 -> {
                (owner as MainViewModel).reload()
                Unit
            }
            0 -> {
                val settingsActivity = owner as SettingsActivity
                val intent = Intent(settingsActivity, FloatingWidgetSettingsActivity::class.java)
                settingsActivity.startActivity(intent)
                Unit
            }
            // Kind 6 (an obfuscated app class) and the higher kinds (the mode reapply of the
            // missing earphone.EarphoneModeManager) stand nowhere in the tree.
            else -> throw IllegalArgumentException("SettingsItemClicks kind $id")
        }
}
