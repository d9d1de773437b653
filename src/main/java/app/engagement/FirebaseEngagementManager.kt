package app.engagement

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.actions2.SupplierDispatcher0
import app.analytics.AdEventTracker
import app.closures.FlaggedAction
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.messaging.FirebaseMessaging
import fcm.DefaultFirebaseMessagingServiceHelper
import fcm.RemoteConfigHelper
import fcm.TopicSubscribeListener
import fcm.TopicUnsubscribeListener
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Suppresses in-app messages while any named campaign is active, and keeps topic subscriptions in
 * step with the version, locale and token.
 */
class FirebaseEngagementManager(
    val context: Context,
    private val messagingHelper: DefaultFirebaseMessagingServiceHelper,
    remoteConfigHelper: RemoteConfigHelper,
    private val analyticsHelper: AdEventTracker
) {
    @Suppress("UNCHECKED_CAST")
    private val prefs by lazy(FlaggedAction(this, 4) as () -> SharedPreferences)
    @Suppress("UNCHECKED_CAST")
    private val inAppMessagingLazy: Lazy<FirebaseInAppMessaging> = lazy(SupplierDispatcher0(4) as () -> FirebaseInAppMessaging)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val coldStartEndScheduled = AtomicBoolean(false)

    private val activeCampaigns = mutableSetOf<String>()

    /**
     * Errors, including any raised while the instance is first created, are logged instead of
     * thrown.
     */
    fun setInAppMessagingSuppressed(suppressed: Boolean) {
        try {
            val iam = inAppMessagingLazy.value
            iam.setMessagesSuppressed(suppressed)
            Log.d("FirebaseEngagement", "In-App Messaging suppressed=$suppressed")
        } catch (error: Throwable) {
            Log.e("FirebaseEngagement", "Could not change IAM suppression", error)
        }
    }

    /**
     * Call this when a fullscreen campaign (ad, cold start period, etc.) starts.
     * IAM will be suppressed while at least one campaign is active.
     */
    fun onCampaignStarted(campaignName: String) {
        // Only the change from no campaigns to one suppresses. Starting a name that is already
        // active changes nothing, so a repeated start needs only one matching end.
        val shouldSuppress = synchronized(activeCampaigns) {
            val added = activeCampaigns.add(campaignName)
            added && activeCampaigns.size == 1
        }
        if (shouldSuppress) setInAppMessagingSuppressed(true)
    }

    /**
     * Call this when a fullscreen campaign ends.
     * IAM will be allowed again once all campaigns have ended.
     */
    fun onCampaignEnded(campaignName: String) {
        // Ending a name that was never started returns false and leaves suppression as it is. The
        // IAM call is made outside the lock.
        val shouldUnsuppress = synchronized(activeCampaigns) {
            val removed = activeCampaigns.remove(campaignName)
            removed && activeCampaigns.isEmpty()
        }
        if (shouldUnsuppress) setInAppMessagingSuppressed(false)
    }

    /**
     * Suppresses in-app messages while the app is held back for [reason] (e.g. "cold_start").
     * The reason counts as a campaign, so onCampaignEnded with the same name lifts it.
     */
    fun onBackground(reason: String) = onCampaignStarted(reason)

    /**
     * Called on every activity resume. The first call schedules the end of the cold-start quiet
     * period (ColdStartDelayAction, 15 s later); later calls change nothing.
     */
    fun onForeground() {
        if (coldStartEndScheduled.compareAndSet(false, true)) {
            scope.launch { ColdStartDelayAction(this@FirebaseEngagementManager).run() }
        }
    }

    /**
     * Logs each in-app message impression, click (with its action URL, "none" without one) and
     * dismissal, with the campaign id and name.
     */
    fun configureDialogListeners() {
        val iam = inAppMessagingLazy.value
        iam.addImpressionListener { message ->
            val campaign = message.campaignMetadata
            analyticsHelper.logEvent("iam_impression", campaignParams(campaign?.campaignId, campaign?.campaignName))
        }
        iam.addClickListener { message, action ->
            val campaign = message.campaignMetadata
            val params = campaignParams(campaign?.campaignId, campaign?.campaignName)
            analyticsHelper.logEvent("iam_click", params + mapOf("action_url" to (action?.actionUrl ?: "none")))
        }
        iam.addDismissListener { message ->
            val campaign = message.campaignMetadata
            analyticsHelper.logEvent("iam_dismiss", campaignParams(campaign?.campaignId, campaign?.campaignName))
        }
    }

    companion object {
        /**
         * A null id or name becomes "unknown", so both keys are always present.
         */
        fun campaignParams(campaignId: String?, campaignName: String?): Map<String, String> =
            mapOf(
                "campaign_id" to (campaignId ?: "unknown"),
                "campaign_name" to (campaignName ?: "unknown")
            )
    }

    suspend fun syncCampaignAudience() {
        // --- 1. Notification permission as a User Property ---
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the runtime permission decides, and earlier versions use the app's
            // notification setting.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        analyticsHelper.setUserProperty("notif_permission", if (notificationsEnabled) "granted" else "denied")
        val prefs = context.getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        // A stored language choice wins over the device language. The topic below always uses the
        // device language.
        val locale = prefs.getString("selected_language", null) ?: Locale.getDefault().language
        analyticsHelper.setUserProperty("app_language", locale.lowercase())

        // --- 2. Prepare topic set ---
        // Guard the token fetch so topic sync still runs when the token can't be fetched.
        // A token rotation (new token != last synced one) always forces a re-sync even
        // when the version code hasn't changed.
        val currentToken: String? = runCatching { messagingHelper.getToken2() }.getOrNull()

        // If this fails, the version topic becomes v_0.
        val versionCode = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode
            else @Suppress("DEPRECATION") pInfo.versionCode.toLong()
        } catch (e: Exception) {
            Log.e("FirebaseEngagement", "Could not read versionCode", e)
            0L
        }

        val deviceLocale = Locale.getDefault().language.lowercase()
        val newTopics = buildSet {
            add("all_users")
            add("app_updates")
            add("cross_promo")
            add("v_$versionCode") // example: v_42
            if (deviceLocale.isNotBlank()) add("lang_$deviceLocale") // example: lang_en
        }

        // --- 3. Sync if changed ---
        val persistedTopics = this.prefs.getStringSet("subscribed_topics", null)
        val lastSyncedToken = this.prefs.getString("subscribed_topics_token", null)
        // A null token never counts as changed, so a failed fetch falls back to comparing against
        // the saved topics.
        val tokenChanged = currentToken != null && currentToken != lastSyncedToken
        // After a token change, old topics are treated as empty, so every new topic is subscribed
        // again and none are unsubscribed.
        val oldTopics = if (tokenChanged) emptySet() else persistedTopics ?: emptySet()

        if (tokenChanged || oldTopics != newTopics) {
            // The new state is saved right after the requests are issued, without waiting for them
            // to succeed.
            val topicsToAdd = newTopics - oldTopics
            val topicsToRemove = oldTopics - newTopics

            (topicsToRemove)
                .forEach { topic ->
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        .addOnCompleteListener(TopicUnsubscribeListener(topic))
                }
            (topicsToAdd)
                .forEach { topic ->
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        .addOnCompleteListener(TopicSubscribeListener(topic))
                }

            // Save new state of topics
            this.prefs.edit()
                .putStringSet("subscribed_topics", newTopics)
                .apply { if (currentToken != null) putString("subscribed_topics_token", currentToken) }
                .apply()

            // The counts are of requests issued. The results arrive later in the listeners.
            analyticsHelper.logEvent(
                "fcm_topics_synced",
                mapOf(
                    "subscribed" to topicsToAdd.size,
                    "unsubscribed" to topicsToRemove.size,
                    "version_topic" to "v_$versionCode",
                    "token_changed" to tokenChanged,
                )
            )
            Log.d("FirebaseEngagement", "Topics synced: +$topicsToAdd -$topicsToRemove (tokenChanged=$tokenChanged)")
        }
    }
}
