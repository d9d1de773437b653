/*
 * Holds a reply's response text, numeric status and message, any of which may be null.
 */
package com.brisania.earphonemodeoffon.firebase

import androidx.annotation.Keep

@Keep
data class DeviceResponse(
    val response: String?,
    val status: Int?,
    val message: String?
)
