/*
 * Starts an in-app update flow and requests update information through a bound update service.
 * startUpdateFlow marks the AdConfig2 as busy and passes an IntentSenderRequest built from its
 * pending intent to the caller's callback. requestUpdateInfo2 posts an UpdateRunnable to the
 * service's handler. It returns the Task of the TaskCompletionSource that it hands to that
 * runnable and to UpdateInfoCallback.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.di.ScopeLambda
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class AppUpdateManager(
    private val service: ScopeLambda,
    private val context: Context
) : AppUpdateApi {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun startUpdateFlow(
        adConfig2: AdConfig2?,
        premiumCard: IntentCallback?,
        shape: PremiumCard?
    ): Boolean {
        // Returns false when either argument is missing, when there is no pending intent for the
        // shape, or when an update is already in progress, so a repeat call fails while the flag
        // is set.
        if (adConfig2 == null || premiumCard == null || adConfig2.getPendingIntent(shape) == null || adConfig2.updateInProgress) {
            return false
        }
        // The flag is set before the callback runs, and nothing in this method clears it.
        adConfig2.updateInProgress = true
        val pendingIntent = adConfig2.getPendingIntent(shape)
        val intentSender = pendingIntent!!.intentSender
        val fillInIntent: Intent? = null
        val flagsMask = 0
        val flagsValues = 0
        // Both flag values are 0, so their argument order makes no difference here.
        val request = IntentSenderRequest(intentSender, fillInIntent, flagsValues, flagsMask)

        premiumCard.onStart(request)
        return true
    }

    override fun requestUpdateInfo2(): Task<AdConfig2> {
        val packageName = context.packageName
        val appUpdateService = this.service.updateService
        // Without a bound service, the call logs error code -9 and returns an already failed Task.
        if (appUpdateService == null) {
            val error = ApiException(-9)
            val args = arrayOfNulls<Any>(1)
            val errorCode = Integer.valueOf(-9)
            args[0] = errorCode
            PlayLogger.e("onError(%d)", args)
            return Tasks.forException(error)
        }
        PlayLogger.i("requestUpdateInfo(%s)", packageName)
        val taskCompletionSource = TaskCompletionSource<AdConfig2>()
        val taskCompletionSource2 = taskCompletionSource
        
        // Create UpdateInfoCallback instance
        val updateInfoCallback = UpdateInfoCallback(
            this.service,
            taskCompletionSource2 as TaskCompletionSource<AdConfig2?>,
            packageName,
            taskCompletionSource2
        )
        
        // Create UpdateRunnable with update requester
        val updateRunnable = UpdateRunnable(
            appUpdateService,
            taskCompletionSource2,
            taskCompletionSource2 as TaskCompletionSource<AdConfig2>,
            updateInfoCallback as UpdateInfoCallback<AdConfig2>
        )
        
        // post only queues the runnable on the service's handler, so this method returns the
        // pending Task without waiting for it.
        appUpdateService.handler().post(updateRunnable)
        
        return taskCompletionSource2.getTask()
    }
}
