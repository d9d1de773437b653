package analytics.fetch

import app.analytics2.DeviceManager
import com.galtafen.core.analytics.api.FlagValue
import com.galtafen.core.analytics.api.GaltafenApi

/**
 * The analytics SDK's feature flags as last fetched. They count as stale once the cache time has
 * passed: the server's ttl (seconds) when it sent one, else the configured cache time.
 */
class FeatureFlagManager(
    val api: GaltafenApi,
    val deviceManager: DeviceManager,
    private val cacheTtlMs: Long,
) {
    @Volatile private var flags: Map<String, FlagValue> = emptyMap()
    @Volatile private var fetchedAtMs = 0L
    @Volatile private var ttlMs = cacheTtlMs

    fun isEnabled(key: String, default: Boolean): Boolean = flags[key]?.enabled ?: default

    val isStale: Boolean
        get() = System.currentTimeMillis() - fetchedAtMs > ttlMs

    fun update(newFlags: Map<String, FlagValue>, ttlSeconds: Int) {
        flags = newFlags
        ttlMs = if (ttlSeconds > 0) ttlSeconds * 1000L else cacheTtlMs
        fetchedAtMs = System.currentTimeMillis()
    }
}
