package app.settings2

/**
 * Deletes the cache directory tree, shows the size as zero and logs success or failure; the
 * finally block resets the clearing flag on either path.
 */
fun MainViewModel.clearCache() {
    try {
        val cacheDir = appContext.cacheDir
        cacheDir.deleteRecursively()
        _cacheSize.value = "0 MB"
        analytics.logEvent("settings_cache_cleared", emptyMap())
    } catch (e: Exception) {
        analytics.logEvent("settings_cache_clear_failed", mapOf("error" to (e.message ?: "unknown")))
    } finally {
        _isClearing.value = false
    }
}
