/*
 * Keeps an in-memory list of cross-promoted apps loaded from the app list repository and picks one
 * of them to show. refresh has to fill the list before selectAd can return anything. When loading
 * fails, the previous list is kept.
 */
package ads.house

import android.content.Context
import android.util.Log
import app.list.repo.AppListRepositoryImpl
import com.galtafen.core.dravozo.model.AppInfoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class HouseAdInventory(
    val context: Context,
    val remoteSource: AppListRepositoryImpl,
) {
    /**
     * Volatile so that a list written by refresh on an IO thread is seen by selectAd on other
     * threads.
     */
    @Volatile
    var cachedAds: List<AppInfoDb> = emptyList()
    val sharedPrefs = lazy { context.getSharedPreferences("house_ads", Context.MODE_PRIVATE) }

    suspend fun refresh() {
        cachedAds = try {
            withContext(Dispatchers.IO) {
                // Suspends until the repository emits its first non-empty list.
                remoteSource.observeAllApps()
                    .filter { it.isNotEmpty() }
                    .first()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops instead of being
            // handled as a load error.
            throw error
        } catch (error: Exception) {
            Log.w("HouseAdInventory", "Cross-promo list unavailable", error)
            cachedAds
        }
    }

    /** Picks a random eligible app, skipping the last one shown when another is available. */
    fun selectAd(): AppInfoDb? {
        val eligible = cachedAds.filter { remoteSource.isNotInstalled(it) }
        if (eligible.isEmpty()) {
            return null
        }
        val lastShown = sharedPrefs.value.getString("last_shown_package", null)
        // For example, eligible [a, b] with a shown last leaves [b], while eligible [a] alone
        // falls back to [a].
        val fresh = eligible.filter { it.package_name != lastShown }
        val candidates = if (fresh.isNotEmpty()) fresh else eligible
        return candidates.random()
    }
}
