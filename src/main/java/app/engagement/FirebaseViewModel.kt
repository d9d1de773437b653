/*
 * Holds the latest remote config values and messaging token as state flows, which start as an
 * empty map and null. Construction starts two IO coroutines: one fetches the token once, and the
 * other keeps copying remote config updates until the view model is cleared.
 */
package app.engagement

import androidx.lifecycle.ViewModel
import fcm.DefaultFirebaseMessagingServiceHelper
import fcm.RemoteConfigHelper
import app.prefs.SharedPreferencesHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FirebaseViewModel(
    val messagingHelper: DefaultFirebaseMessagingServiceHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPreferencesHelper: SharedPreferencesHelper
) : ViewModel() {

    val remoteConfigValues = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val fcmToken = MutableStateFlow<String?>(null)
    /**
     * Kept as a field so onCleared can cancel both jobs; being a SupervisorJob, one child's
     * failure does not cancel the other.
     */
    private val scopeJob = SupervisorJob()
    init {
        MutableStateFlow<Any?>(null)
        val scope = CoroutineScope(scopeJob + Dispatchers.IO + CoroutineName("FirebaseViewModel"))
        scope.launch { FetchFcmTokenJob(this@FirebaseViewModel).run() }
        scope.launch { CollectRemoteConfigJob(this@FirebaseViewModel).run() }
    }

    override fun onCleared() {
        scopeJob.cancel()
        super.onCleared()
    }


}
