/*
 * Connects Play Core's update-info task to the immediate update flow. An instance is registered as
 * the success listener of the update check. onSuccess then decides whether to pass the info and
 * [launcher] to the helper's update manager. For any other availability, or when Play allows only
 * a flexible update, nothing happens.
 */
package update

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.update.UpdateCheckHelper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Receives the update info the home screen asked Play for and starts the immediate update flow
 * through [launcher] when an update is available.
 */
class UpdateCheckListener(
    private val viewModel: UpdateCheckHelper,
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        // Both conditions must hold. An available update that Play does not allow as IMMEDIATE is
        // ignored, so no flow starts.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // The info object from this callback is passed on unchanged. The flow's outcome comes
            // back through [launcher], not through this listener.
            viewModel.updateManager.startUpdateFlowForResult(
                info,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            )
        }
    }
}
