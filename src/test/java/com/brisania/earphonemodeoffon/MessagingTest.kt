package com.brisania.earphonemodeoffon

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.data.firebase.repo.AppFirebaseMessagingService
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's messaging service, as FCM hands it messages and new tokens; the in-app messages' display rules. */
@RunWith(AndroidJUnit4::class)
class MessagingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun notificationMessagesPostOneNotificationThatOpensHome_dataOnlyAndTokensPostNothing() {
        // Only created: messages and tokens are handed to it by direct calls.
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // A message without a notification part and a token refresh show nothing.
        service.onMessageReceived(Screens.message("promo" to "spring"))
        service.onNewToken("token-2")
        assertEquals(0, notifications.size())

        // Each notification replaces the previous one (one id).
        service.onMessageReceived(Screens.notificationMessage("Update", "Version 2 is out"))
        service.onMessageReceived(Screens.notificationMessage("Tip", "Clean your speaker"))
        // Two messages, one notification: the second posts under the same id and replaces the
        // first.
        assertEquals(1, notifications.size())
        // The id both notifications were posted under.
        val posted = notifications.getNotification(1122)
        assertEquals("Tip", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Clean your speaker", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("app_update_channel", posted.channelId)

        // Tapping it opens the home screen.
        posted.contentIntent.send()
        // The content intent opens an activity, so send() records it as started on the app.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aNotificationWithATitleAndNoBodyIsShownWithEmptyText() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        // Built from raw data keys, with a title and no body key.
        service.onMessageReceived(Screens.message("gcm.n.e" to "1", "gcm.n.title" to "Update"))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1122)
        assertEquals("Update", posted.extras.getString(Notification.EXTRA_TITLE))
        // A missing body is shown as an empty string, not null.
        assertEquals("", posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun inAppMessagesAreHeldBackFromTheStartUntilEveryCampaignHasEnded() {
        val engagement = (app as EarphoneModeOff).engagementManager
        // Reads the log lines the manager writes; only changes of the held state add a line, so
        // the list shows its transitions.
        fun suppression() = ShadowLog.getLogsForTag("FirebaseEngagement").map { it.msg }
            .filter { it.startsWith("In-App Messaging suppressed=") }.map { it.substringAfter('=') }

        // The start holds messages back for its cold-start period.
        assertEquals(listOf("true"), suppression())

        // A second campaign keeps them held when the first ends; a repeated start needs one end,
        // and ending a campaign that never started changes nothing.
        engagement.onCampaignStarted("fullscreen_ad")
        // The same campaign started twice counts once: the one end below releases it.
        engagement.onCampaignStarted("fullscreen_ad")
        engagement.onCampaignEnded("cold_start")
        // This campaign never started, so ending it logs nothing.
        engagement.onCampaignEnded("rewarded")
        assertEquals(listOf("true"), suppression())

        engagement.onCampaignEnded("fullscreen_ad")
        // The last running campaign ending logs "false" once.
        assertEquals(listOf("true", "false"), suppression())
    }
}
