/*
 * Receives Firebase Cloud Messaging pushes and shows each message that has a notification part as
 * a system notification that opens MainActivity. onCreate fills the injected lateinit fields from
 * the service's generated component. onMessageReceived then reads the title and body and passes
 * them to showNotification. showNotification builds the tap intent, makes sure the channel exists
 * and posts the notification. Every notification uses one channel id and one notification id, so a
 * newer push replaces the one still showing.
 */
package com.brisania.earphonemodeoffon.data.firebase.repo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import app.hilt.inject.ServiceComponentManager
import fcm.DefaultFirebaseMessagingServiceHelper
import messaging.FcmServiceInjector
import notifications.NotificationChannelSetup

class AppFirebaseMessagingService : FirebaseMessagingService() {
    // Set by app.di.ServiceInjector before the service handles anything.
    lateinit var messagingRepository: DefaultFirebaseMessagingServiceHelper
    lateinit var notificationHelper: NotificationChannelSetup

    companion object {}

    /**
     * Injection runs before super.onCreate, so the lateinit fields are set before any later
     * callback reads them; reading them earlier would throw UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as FcmServiceInjector)
            .injectAppFirebaseMessagingService(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }

    private fun sendTokenToServer(token: String) {

    }

    /**
     * Messages without a notification part are ignored; a missing title or body is shown as empty.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            // Extract notification data
            val title = remoteMessage.notification!!.title ?: ""
            val body = remoteMessage.notification!!.body ?: ""

            showNotification(title, body)
        }
    }


    private fun showNotification(title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java)
        // When MainActivity is launched, any activities above an existing instance of it in the
        // task are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // With request code 0 and FLAG_UPDATE_CURRENT, every push reuses one PendingIntent and
        // updates it in place. FLAG_IMMUTABLE exists from API 23, so it is added only there.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id must match the id of the channel created below. The small icon is the
        // app's own icon from applicationInfo. setSound only takes effect below Android O; from O
        // on, the channel's settings decide the sound.
        val notificationBuilder = NotificationCompat.Builder(this, "app_update_channel")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // For Android Oreo and above, a NotificationChannel is required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance or sound, so
            // repeating this on every push does no harm.
            val channel = NotificationChannel(
                "app_update_channel", "app update", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 1122 means each new push replaces the notification already showing instead
        // of adding another one.
        notificationManager.notify(1122, notificationBuilder.build())
    }

    class MyWorker(
        appContext: Context,
        workerParams: WorkerParameters
    ) :
        Worker(appContext, workerParams) {

        override fun doWork(): ListenableWorker.Result {
            return ListenableWorker.Result.success()
        }
    }
}
