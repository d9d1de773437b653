/*
 * Pairs an app's name with its icon Bitmap, without the other AppsInfo fields.
 */
package com.brisania.earphonemodeoffon.ads.inapp

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class AppsNameIcon(
    val app_name: String,
    val icon: Bitmap
)
