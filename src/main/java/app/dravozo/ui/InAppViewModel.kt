/*
 * Loads apps from the repository and exposes them to the UI as two read-only StateFlows: a list
 * state and a single random-app state. Construction starts collecting the repository's list flow,
 * and getRandomApp collects its random-app flow. Both map each AppResult the same way: Loading
 * sets the flag from the result, Failure keeps the old data and sets error, and Success with data
 * replaces the whole state. loadInstalledApps suspends its caller while the repository fills its
 * store from the bundled resource on the IO dispatcher.
 */
package app.dravozo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.data.dravozo.AppResult
import app.list.repo.AppListRepositoryImpl
import com.galtafen.core.dravozo.model.AppInfoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * prefs is used only as the argument to getAppList; every other call goes to the repository.
 */
class InAppViewModel internal constructor(private val repository: AppListRepositoryImpl , private val prefs: FirebaseCrashlytics) : ViewModel(){

    /**
     * Only this class writes the backing flow, and observers get the read-only view below.
     */
    private val _appListState = MutableStateFlow(AppListState())
    val appListState : StateFlow<AppListState> = _appListState.asStateFlow()


    private val _appState = MutableStateFlow(AppState())
    val appState : StateFlow<AppState> = _appState.asStateFlow()



    init {
        if(_appListState.value.appList.isEmpty()){
            viewModelScope.launch {
                _appListState.update { it.copy(isLoading = true) }
                // flowOn moves the repository's upstream work to IO, while the collect block runs
                // in viewModelScope and ends when the ViewModel is cleared.
                repository.getAppList(prefs).flowOn(Dispatchers.IO).collect{ result ->
                    when(result){

                        is AppResult.Success -> {

                                // A Success with null data changes nothing, so isLoading keeps the
                                // true set just above unless a Loading result changed it.
                                result.data?.let { items ->

                                    _appListState.update {
                                        // Builds a fresh state instead of copying, so any earlier
                                        // error is dropped. For example, [a, b, c] becomes [c, b,
                                        // a], while an empty or one-item list is copied in its
                                        // existing order.
                                        AppListState(
                                            isLoading = false,
                                            error = false,
                                            appList = if (items.size <= 1) items.toList<AppInfoDb>() else items.reversed()
                                        )
                                    }
                                }
                        }
                        is AppResult.Failure -> {
                            // copy keeps the previous appList, so rows already shown stay visible
                            // next to the error flag.
                            _appListState.update {
                                it.copy(
                                    isLoading = false,
                                    error = true
                                )
                            }
                        }
                        is AppResult.Loading -> {
                            // The loading flag comes from the result itself, and any earlier error
                            // is cleared.
                            _appListState.update {
                                it.copy(
                                    isLoading = result.isLoading,
                                    error = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the app list bundled with the app (raw/apps_db) in the database, so the house ads and
     * the list have rows before the first load. Failures are logged by the repository.
     */
    suspend fun loadInstalledApps() {
        // The caller resumes only after the repository call returns.
        withContext(Dispatchers.IO) { repository.populateFromBundledResource() }
    }

    /**
     * Each call launches its own collection in viewModelScope and sets isLoading before the first
     * result arrives.
     */
    fun getRandomApp(){
        viewModelScope.launch {
            _appState.update { it.copy(isLoading = true) }
            repository.getRandomApp().flowOn(Dispatchers.IO).collect{ result ->
                when(result){
                    is AppResult.Success -> {

                            // Null data leaves the current app and its flags unchanged.
                            result.data?.let { app ->
                                _appState.update {
                                    AppState(
                                        isLoading = false,
                                        error = false,
                                        app = app
                                    )
                                }
                            }

                    }
                    is AppResult.Failure -> {
                        // The previously shown app is kept alongside the error.
                        _appState.update {
                            it.copy(
                                isLoading = false,
                                error = true)
                        }
                    }
                    is AppResult.Loading -> {
                        _appState.update {
                            it.copy(
                                isLoading = result.isLoading,
                                error = false)
                        }
                    }
                }
            }
    }
    }



    /**
     * The defaults describe an idle state with no error and an empty list, which is the state
     * before the first load.
     */
    data class AppListState(
        val isLoading: Boolean = false,
        val error: Boolean = false,
        val appList: List<AppInfoDb> = emptyList()
    )

    data class AppState(
        val isLoading: Boolean = false,
        val error: Boolean = false,
        val app: AppInfoDb? = null
    )



}
