/*
 * Wraps one decoded icon Bitmap; @Keep stops code shrinking from removing or renaming it.
 */
package com.brisania.earphonemodeoffon.ads.inapp

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class AppsIcons(
    val icon: Bitmap
)
