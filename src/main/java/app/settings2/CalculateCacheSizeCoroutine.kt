/*
 * Adds up the byte lengths of the regular files under the app cache directory and publishes the
 * formatted total, or "Unknown" if any exception occurs.
 */
package app.settings2

fun MainViewModel.calculateCacheSize() {
    try {
        val cacheDir = appContext.cacheDir
        var size = 0L
        cacheDir.walk(FileWalkDirection.TOP_DOWN)
            .filter { it.isFile }
            .forEach { file -> size += file.length() }
        _cacheSize.value = formatBytes(size)
    } catch (e: Exception) {
        _cacheSize.value = "Unknown"
    }
}
