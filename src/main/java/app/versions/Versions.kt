package app.versions

object Versions {
    fun version(): Int = VersionProvider.currentVersion()
}
