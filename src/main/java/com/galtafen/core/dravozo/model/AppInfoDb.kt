/*
 * Flat record holding every app attribute as a nullable string, plus a numeric id and raw icon
 * bytes; ConvertMapper converts it to and from AppInfo.
 */
package com.galtafen.core.dravozo.model

import androidx.annotation.Keep

@Keep
data class AppInfoDb (
    val id: Int?,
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
    val version_code: String?,
    val icon: ByteArray?
)
