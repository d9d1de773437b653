/*
 * Holds an app icon as a decoded Android Bitmap object.
 */
package com.galtafen.core.dravozo.model

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class AppsIcons(
    val icon: Bitmap
)
