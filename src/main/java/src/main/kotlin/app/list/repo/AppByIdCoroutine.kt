package app.list.repo

import app.list.data.Resource
import com.galtafen.core.dravozo.model.AppInfoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.random.Random

class AppByIdCoroutine(
    private val repository: AppListRepositoryImpl
) {
    /**
     * Emits Loading(true), then either an error or one random app, and always ends with
     * Loading(false).
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<AppInfoDb>>) {
        collector.emit(Resource.Loading(true))
        val all = withContext(Dispatchers.IO) { AllAppsCoroutine(repository).invoke() }
        if (all.isEmpty()) {
            collector.emit(Resource.Error(null, 0))
            collector.emit(Resource.Loading(false))
            return
        }
        // Prefers apps not yet installed; if every app is installed, falls back to the full list
        // so a result is still shown.
        val filtered = all.filter { repository.isNotInstalled(it) }
        val pool = if (filtered.isNotEmpty()) filtered else all
        // The pool is never empty here because the empty case returned early, so nextInt gets a
        // positive bound.
        val index = Random.nextInt(pool.size)
        collector.emit(Resource.Success(pool[index], 0))
        collector.emit(Resource.Loading(false))
    }
}
