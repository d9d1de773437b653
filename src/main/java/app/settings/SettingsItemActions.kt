package app.settings

import android.content.Intent
import android.os.Build
import com.inmobi.media.Fj
import com.inmobi.media.Ie
import com.inmobi.media.Qd
import com.inmobi.media.V5_2
import com.inmobi.media.Zc_2
import com.inmobi.media.km
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import earphone.EarphoneModeManager
import java.util.Locale

/**
 * id picks the action; each case casts owner to the type that case expects.
 */
class SettingsItemActions(
    val owner: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            7 -> {
                (owner as fa.e_2).a.i0()
                Unit
            }
            6 -> {
                (owner as PremiumViewModelV2).dismissRewardOptions()
                Unit
            }
            5 -> {
                km.k(owner as km)
            }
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
            else -> {
                // vendor families are checked in this order; MediaTek is matched by chipset
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                val brand = Build.BRAND.lowercase(Locale.ROOT)
                val hardware = Build.HARDWARE.lowercase(Locale.ROOT)
                val board = Build.BOARD.lowercase(Locale.ROOT)
                when {
                    manufacturer.contains("samsung") ->
                        EarphoneModeManager.Manufacturer.SAMSUNG
                    manufacturer.contains("xiaomi") || brand.contains("redmi") || brand.contains("poco") ->
                        EarphoneModeManager.Manufacturer.XIAOMI
                    manufacturer.contains("oneplus") ->
                        EarphoneModeManager.Manufacturer.ONEPLUS
                    manufacturer.contains("oppo") || manufacturer.contains("realme") || brand.contains("realme") ->
                        EarphoneModeManager.Manufacturer.OPPO
                    manufacturer.contains("vivo") || brand.contains("iqoo") ->
                        EarphoneModeManager.Manufacturer.VIVO
                    manufacturer.contains("huawei") || manufacturer.contains("honor") || brand.contains("honor") ->
                        EarphoneModeManager.Manufacturer.HUAWEI
                    manufacturer.contains("motorola") || manufacturer.contains("lenovo") ->
                        EarphoneModeManager.Manufacturer.MOTOROLA
                    // Matching "mt" as a substring also catches any hardware or board name that
                    // merely contains those letters.
                    hardware.contains("mt") || board.contains("mt") || hardware.contains("mediatek") ->
                        EarphoneModeManager.Manufacturer.MEDIATEK
                    else ->
                        EarphoneModeManager.Manufacturer.STOCK
                }
            }
        }
}
