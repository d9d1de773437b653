package app.monetization.api

/**
 * Reports a fresh install or an update to the segmentation server. installType is "fresh" or
 * "update".
 */
data class InstallRequest(
    val deviceId: String,
    val appVersion: String,
    val installType: String,
    val packageName: String,
)
