/*
 * Queues analytics events in memory and posts them to the server in batches. A flush happens when
 * the queue reaches batchSize or when flush is called from outside, for example by a loop reading
 * flushIntervalMs. flush takes a snapshot of the queue, sends it with the Android ID, and on
 * failure hands the batch to the optional fallback sender. Without a fallback it puts the batch
 * back in the queue. After a successful send the fallback is asked to send what it holds.
 */
package app.analytics2

import android.util.Log
import app.fallback.FallbackSender
import com.galtafen.core.analytics.api.EventBatchRequest
import com.galtafen.core.analytics.api.EventItem
import com.galtafen.core.analytics.api.GaltafenApi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EventTracker(
    private val api: GaltafenApi,
    private val deviceManager: DeviceManager,
    private val fallback: FallbackSender?,
    private val batchSize: Int,
    val flushIntervalMs: Long
) {
    /**
     * A copy-on-write list lets track and flush touch the queue from different threads without
     * locking; each add copies the backing array.
     */
    private val pending = CopyOnWriteArrayList<EventItem>()
    /**
     * SupervisorJob keeps one failed flush from cancelling later ones launched here.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Flush pending events to server. */
    suspend fun flush() {
        if (pending.isEmpty()) return
        val appId = deviceManager.androidId
        // Without an Android ID the events stay queued for a later flush.
        if (appId.isEmpty()) return

        // Snapshot first, then remove those items, so events added while sending remain queued.
        val batch = ArrayList(pending)
        batch.forEach { pending.remove(it) }

        try {
            val request = EventBatchRequest(android_id = appId, events = batch)
            val response = api.sendEvents(request)
            if (response.isSuccessful && response.body()?.success == true) {
                Log.d("GaltafenEvents", "Sent ${response.body()?.processed} events")
                fallback?.send(api, appId)
            } else {
                Log.w("GaltafenEvents", "Batch failed, buffering ${batch.size} events")
                // Without a fallback the batch is re-added to the queue, so the next flush retries
                // it.
                fallback?.buffer(batch) ?: pending.addAll(batch)
            }
        } catch (e: Exception) {
            Log.e("GaltafenEvents", "Network error, buffering ${batch.size} events: ${e.message}")
            fallback?.buffer(batch) ?: pending.addAll(batch)
        }
    }

    /** Queue an event for batch sending. */
    fun track(eventType: String, featureName: String?, metadata: String?) {
        // Unknown types are only logged, never dropped.
        if (!KNOWN_EVENT_TYPES.contains(eventType)) {
            Log.w("GaltafenEvents", "Unknown event type: $eventType (sending anyway)")
        }
        pending.add(EventItem(
            event_type = eventType,
            detail = featureName,
            extra = metadata,
            timestamp = System.currentTimeMillis()
        ))
        // With batchSize 20, the 20th queued event launches a flush without waiting for it.
        if (pending.size >= batchSize) {
            scope.launch { flush() }
        }
    }

    companion object {
        val KNOWN_EVENT_TYPES = setOf(
            "session_start", "usage_time", "feature_used", "ad_watched",
            "purchase_made", "update_country", "service_started", "service_stopped",
            "feature_expired", "onboarding_completed", "rating_shown", "app_rated",
            "rating_declined", "feedback_submitted", "purchase_failed",
            "setting_changed", "app_shared", "support_contacted", "page_viewed"
        )
    }
}
