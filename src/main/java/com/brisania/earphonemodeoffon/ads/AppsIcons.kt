/*
 * Wraps a single Bitmap icon as the value an Apps entry holds.
 */
package com.brisania.earphonemodeoffon.ads

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class AppsIcons(
    val icon : Bitmap
)
