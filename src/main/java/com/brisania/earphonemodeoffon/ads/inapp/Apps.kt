/*
 * Pairs one app's info record with its icon wrapper; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.brisania.earphonemodeoffon.ads.inapp

import androidx.annotation.Keep

@Keep
data class Apps(
    val apps_info: AppsInfo,
    val apps_icon: AppsIcons
)
