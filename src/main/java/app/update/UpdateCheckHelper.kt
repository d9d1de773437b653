package app.update

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks Play for an app update and starts the immediate update flow through the caller's
 * launcher. A failed check sets [updateError]; the screen decides whether to tell the user.
 */
class UpdateCheckHelper(val updateManager: AppUpdateManager) : ViewModel() {

    /**
     * Never reset here; once true, it stays true until something else clears it.
     */
    val updateError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Called on every resume: an update that is available, or an immediate update the user left
     * while it was running, is (re)started.
     */
    fun checkForUpdate(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // The listeners are bound to the activity. They are removed when it stops, so they never
        // run against a stopped activity.
        updateManager.appUpdateInfo
            .addOnSuccessListener(activity) { info ->
                val availability = info.updateAvailability()
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is an immediate update that is already
                // running. It is restarted without checking isUpdateTypeAllowed.
                val startable = availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
                    (availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                if (startable) {
                    updateManager.startUpdateFlowForResult(
                        info,
                        launcher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    )
                }
            }
            .addOnFailureListener(activity) { updateError.value = true }
    }
}
