package app.dravozo.ui

import android.app.Activity
import com.galtafen.core.dravozo.model.AppInfoDb
import com.galtafen.core.monetization.house.HouseAdsHelper

/**
 * A tap on a promoted app opens its store listing. Without an activity or a package name nothing
 * happens.
 */
fun Activity?.onAppClick(app: AppInfoDb) {
    val activity = this ?: return
    // A package name of only whitespace counts as missing, the same as a null or empty one.
    val packageName = app.package_name?.takeIf { it.isNotBlank() } ?: return
    HouseAdsHelper.openPlayStore(activity, packageName)
}
