/*
 * Holds the fields sent to register a device: app name, package, app version, FCM token, Android
 * id, Android version and brand, each nullable.
 */
package com.brisania.earphonemodeoffon.firebase

import androidx.annotation.Keep

@Keep
data class Device(
    val appname: String?,
    val pkgname: String?,
    val appver: String?,
    val fcmtoken: String?,
    val androidid: String?,
    val androidver: String?,
    val brand: String?
)
