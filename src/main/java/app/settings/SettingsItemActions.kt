/*
 * A zero-argument function whose id picks one action on an untyped owner. Id 0 starts
 * PremiumActivity from the settings screen, and id 6 dismisses the premium view model's reward
 * options. Ids 1 to 5 hand owner to a static method of the matching class and return its result.
 * Ids 0 and 6 return Unit. Any other id throws IllegalArgumentException when the function is
 * invoked, not when it is constructed.
 */
package app.settings

import android.content.Intent
import com.inmobi.media.Fj
import com.inmobi.media.Ie
import com.inmobi.media.Qd
import com.inmobi.media.V5_2
import com.inmobi.media.Zc_2
import com.inmobi.media.km
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2

class SettingsItemActions(
    val owner: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            6 -> {
                (owner as PremiumViewModelV2).dismissRewardOptions()
                Unit
            }
            5 -> {
                km.k(owner as km)
            }
            // Unlike the other ids, id 4 casts owner to Zc_2 but calls a static method on V5_2.
            4 -> {
                V5_2.a(owner as Zc_2)
            }
            3 -> {
                Qd.a(owner as Qd)
            }
            2 -> {
                Ie.c(owner as Ie)
            }
            1 -> {
                Fj.r(owner as Fj)
            }
            0 -> {
                val settingsActivity = owner as SettingsActivity
                val intent = Intent(settingsActivity, PremiumActivity::class.java)
                settingsActivity.startActivity(intent)
                Unit
            }
            // Kind 7 (an obfuscated app class) and the higher kinds (the vendor detection of the
            // missing earphone.EarphoneModeManager) stand nowhere in the tree.
            else -> throw IllegalArgumentException("SettingsItemActions kind $id")
        }
}
