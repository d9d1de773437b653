/*
 * Pairs one app's details with its icon as a decoded bitmap.
 */
package com.galtafen.core.dravozo.model

import androidx.annotation.Keep

@Keep
data class Apps(
    val app_info: AppInfo,
    val apps_icon: AppsIcons
)
