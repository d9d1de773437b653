/*
 * Reads all stored apps; if none are stored, fills the store from a bundled resource and reads
 * again, so that second read can still be empty.
 */
package app.list.repo

import com.galtafen.core.dravozo.model.AppInfoDb

class AllAppsCoroutine(
    private val repository: AppListRepositoryImpl
) {
    suspend operator fun invoke(): List<AppInfoDb> {
        val cached = repository.dao.getAll()
        if (cached.isNotEmpty()) {
            return cached
        }

        repository.populateFromBundledResource()
        return repository.dao.getAll()
    }
}
