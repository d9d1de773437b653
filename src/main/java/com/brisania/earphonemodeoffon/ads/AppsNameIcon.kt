/*
 * Pairs an app name with its icon Bitmap, leaving out other listing details.
 */
package com.brisania.earphonemodeoffon.ads

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class AppsNameIcon(
    val app_name: String,
    val icon: Bitmap
)
