/*
 * Gson-mapped record for one app entry; JSON key "id" fills app_id, and every field is nullable,
 * so missing keys give null. Its field names match the app list table's text columns.
 */
package com.galtafen.core.dravozo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep // Prevents R8/ProGuard from stripping or obfuscating this class
data class AppInfo(
    @SerializedName("id")
    val app_id: String?,

    val active: String?,
    val app_category: String?,
    val app_icon_url: String?,
    val app_link: String?,
    val app_name: String?,
    val created: String?,
    val description: String?,
    val developer_name: String?,
    val downloads: String?,
    val package_name: String?,
    val ratings: String?,
    val version_code: String?
)
