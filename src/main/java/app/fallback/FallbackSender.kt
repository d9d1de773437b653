package app.fallback

import android.content.Context
import android.util.Log
import com.galtafen.core.analytics.api.EventBatchRequest
import com.galtafen.core.analytics.api.EventItem
import com.galtafen.core.analytics.api.GaltafenApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The analytics SDK's offline buffer: event batches the server did not take are kept in
 * preferences, so they survive a restart, and are sent again after the next batch that succeeds.
 */
class FallbackSender(context: Context) {
    private val prefs = context.getSharedPreferences("galtafen_offline_events", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type, so Gson reads EventItem objects and not plain maps.
     */
    private val listType = object : TypeToken<List<EventItem>>() {}.type

    @Synchronized
    fun buffer(batch: List<EventItem>) {
        // The oldest events are dropped first once the buffer holds MAX_EVENTS.
        val events = (load() + batch).takeLast(MAX_EVENTS)
        // apply writes to disk in the background; reads through prefs see the new list at once.
        prefs.edit().putString(KEY_EVENTS, gson.toJson(events)).apply()
    }

    /** Sends what is buffered; the buffer is cleared only when the server confirms the batch. */
    suspend fun send(api: GaltafenApi, androidId: String) {
        // Read under the lock, then sent without it, so buffer() can run while the request is in
        // flight.
        val events = synchronized(this) { load() }
        if (events.isEmpty()) return
        try {
            val response = api.sendEvents(EventBatchRequest(android_id = androidId, events = events))
            if (response.isSuccessful && response.body()?.success == true) {
                synchronized(this) {
                    // Events buffered while the request ran stay for the next send.
                    val remaining = load().drop(events.size)
                    // E.g. 5 events sent and 2 buffered meanwhile: 7 are stored, the first 5 are
                    // dropped and 2 are kept.
                    prefs.edit().putString(KEY_EVENTS, gson.toJson(remaining)).apply()
                }
                Log.d("GaltafenEvents", "Sent ${events.size} buffered events")
            }
        } catch (e: Exception) {
            // On a network or parse failure the buffer is left as it was, for the next send.
            Log.e("GaltafenEvents", "Buffered events not sent: ${e.message}")
        }
    }

    /**
     * An empty list when nothing is stored.
     */
    private fun load(): List<EventItem> =
        prefs.getString(KEY_EVENTS, null)?.let { gson.fromJson<List<EventItem>>(it, listType) } ?: emptyList()

    private companion object {
        const val KEY_EVENTS = "events"
        const val MAX_EVENTS = 1000
    }
}
