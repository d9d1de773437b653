/*
 * Holds one listed app's details, with every field, numbers included, kept as a String.
 */
package com.brisania.earphonemodeoffon.ads

import androidx.annotation.Keep

@Keep
data class AppsInfo(
    val id: String,
    val app_name: String,
    val app_link: String,
    val description: String,
    val app_icon_url: String,
    val package_name: String,
    val developer_name: String,
    val ratings: String,
    val downloads: String,
    val app_category: String,
    val version_code: String,
    val active: String,
    val created: String
)
