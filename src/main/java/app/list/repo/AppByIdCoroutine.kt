/*
 * Emits a loading state, then one randomly picked stored app, and then clears loading. Apps the
 * repository reports as not installed are preferred, and an empty store yields Failure(null)
 * instead.
 */
package app.list.repo

import app.data.dravozo.AppResult
import com.galtafen.core.dravozo.model.AppInfoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.random.Random

class AppByIdCoroutine(
    private val repository: AppListRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<AppResult<AppInfoDb>>) {
        collector.emit(AppResult.Loading(true))
        val all = withContext(Dispatchers.IO) { AllAppsCoroutine(repository).invoke() }
        if (all.isEmpty()) {
            collector.emit(AppResult.Failure(null))
            collector.emit(AppResult.Loading(false))
            return
        }
        val filtered = all.filter { repository.isNotInstalled(it) }
        // If every app is filtered out, the whole list is used, so the pool is never empty and
        // nextInt always gets a positive bound.
        val pool = if (filtered.isNotEmpty()) filtered else all
        val index = Random.nextInt(pool.size)
        collector.emit(AppResult.Success(pool[index]))
        collector.emit(AppResult.Loading(false))
    }
}
