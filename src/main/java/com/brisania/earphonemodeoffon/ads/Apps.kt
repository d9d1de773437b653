/*
 * Pairs one app's listing details with its bitmap icon in one value.
 */
package com.brisania.earphonemodeoffon.ads

import androidx.annotation.Keep

@Keep
data class Apps(
    val apps_info : AppsInfo,
    val apps_icon : AppsIcons
)
