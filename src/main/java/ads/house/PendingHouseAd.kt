/*
 * Carries what one house-ad launch needs past the activity start: app, duration, orientation,
 * referrer, analytics params and result callback.
 */
package ads.house

import com.galtafen.core.dravozo.model.AppInfoDb

internal class PendingHouseAd(
    val type: AdSchedule,
    val app: AppInfoDb,
    val durationMillis: Long,
    val originalOrientation: Int,
    val referrer: String,
    val state: HouseAdLauncher.LaunchState,
    val launcher: HouseAdLauncher,
    val params: Map<String, Any?>,
    val onResult: ((Boolean) -> Unit)?,
)
