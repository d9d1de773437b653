/*
 * Builds a notification on the monitor channel from the string resource ids it is given and
 * promotes the calling service with it. The caller picks the notification id, and the channel is
 * not created here.
 */
package com.brisania.earphonemodeoffon.service

import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.brisania.earphonemodeoffon.R

/** Puts the service in the foreground (special use) under its ongoing, low-priority notification. */
internal fun Service.startSpecialUseForeground(notificationId: Int, title: Int, text: Int) {
    val notification = NotificationCompat.Builder(this, getString(R.string.channel_monitor_id))
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(getString(title))
        .setContentText(getString(text))
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build()
    // The special-use type is passed only from API 34 on, where foreground services must declare a
    // type; older versions get 0, meaning no type.
    ServiceCompat.startForeground(
        this, notificationId, notification,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
    )
}
