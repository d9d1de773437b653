package app.version

import android.app.Application
import android.os.Build

/**
 * The installed app's version, read from the package manager once and then kept. "unknown" and 0
 * when the package info cannot be read.
 */
class CachedAppVersionSource(private val application: Application) {
    /**
     * The first read of either property queries the package manager. A failure is kept as null and
     * is not retried.
     */
    private val packageInfo by lazy {
        try {
            application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: Exception) {
            null
        }
    }

    val versionName: String
        get() = packageInfo?.versionName ?: "unknown"

    val versionCode: Long
        /**
         * longVersionCode exists from API 28; older devices widen the int versionCode.
         */
        @Suppress("DEPRECATION")
        get() = packageInfo?.let { if (Build.VERSION.SDK_INT >= 28) it.longVersionCode else it.versionCode.toLong() } ?: 0L
}
