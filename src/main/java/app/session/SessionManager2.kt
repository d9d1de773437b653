/*
 * Tracks one app session at a time. startSession opens it, persists its id, start time and a
 * running count, and logs app_session_start. endSession closes it and logs session_end with its
 * duration. A mutex guards the check-and-set of the id and start time, and persisting and logging
 * run after the lock is released.
 */
package app.session

import app.analytics.AdEventTracker
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class SessionManager2(
    private val context: Context,
    private val analyticsHelper: AdEventTracker
) {

    @Volatile var sessionId: String? = null
    @Volatile var sessionStartTime: Long = 0L

    val sessionIdKey = stringPreferencesKey("session_id")
    val sessionStartKey = longPreferencesKey("session_start")
    val sessionCountKey = intPreferencesKey("session_count")

    private val mutex = Mutex()

    suspend fun endSession() {
        val (id, start) = mutex.withLock {
            // With no open session there is nothing to end, so a repeated stop returns without
            // logging.
            val current = sessionId ?: return
            val start = sessionStartTime
            sessionId = null
            current to start
        }

        // For example, a start of 1,000 and a current time of 61,000 give a duration_ms of 60,000.
        val duration = System.currentTimeMillis() - start
        analyticsHelper.logEvent("session_end", mapOf(
            "session_id" to id,
            "duration_ms" to duration
        ))
    }

    suspend fun startSession() {
        val (id, start) = mutex.withLock {
            // A start while a session is open is ignored, so no new id is made and nothing is
            // written or logged.
            if (sessionId != null) return
            val newId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            sessionId = newId
            sessionStartTime = now
            newId to now
        }

        // Persists the session id, start time and the incremented session count
        context.sessionDataStore.edit(SessionPrefsWriter(this, id, start))

        analyticsHelper.logEvent(
            "app_session_start",
            mapOf(
                "session_id" to id
            )
        )
    }
}
