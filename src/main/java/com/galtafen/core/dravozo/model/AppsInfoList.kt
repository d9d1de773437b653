/*
 * Gson fills apps from the JSON key "body"; itemCount binds by its own name.
 */
package com.galtafen.core.dravozo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppsInfoList(
    @SerializedName("body")
    val apps: List<AppInfo>,
    val itemCount: Int
)
