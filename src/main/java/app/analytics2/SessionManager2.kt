/*
 * Tracks app sessions: the session id, its start time and a running session count are kept in
 * memory and persisted, and each new session emits a session_start event. Callers report
 * onBackground and onForeground. Resolving on foreground starts a new session when none exists or
 * the app was away past the timeout. Methods that change the fields are synchronized on the
 * instance.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SessionManager2(context: Context, private val tracker: EventTracker) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private var sessionId: String = ""
    private var sessionStartMs: Long = 0
    private var backgroundAtMs: Long = 0

    @Synchronized
    fun startSession() {
        // The id is the first 8 characters of a random UUID string.
        sessionId = UUID.randomUUID().toString().take(8)
        sessionStartMs = System.currentTimeMillis()
        // The count is persisted, so it keeps growing across app launches.
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        prefs.edit()
            .putInt(KEY_COUNT, count)
            .putString(KEY_ID, sessionId)
            .putLong(KEY_START, sessionStartMs)
            .apply()
        // The third session sends detail "session_3".
        tracker.track("session_start", "session_$count", null)
    }

    /**
     * The current session id. A new session starts when none is open yet or when the app was in
     * the background for longer than [SESSION_TIMEOUT_MS].
     */
    @Synchronized
    fun getOrResolve(): String {
        val away = backgroundAtMs
        // Backgrounded at 10:00 and resolved at 10:31, 31 minutes exceeds the timeout and starts a
        // new session; at 10:20 the id is kept.
        if (sessionId.isEmpty() || (away > 0 && System.currentTimeMillis() - away > SESSION_TIMEOUT_MS)) {
            startSession()
        }
        // Cleared so the timeout is measured only from the latest background.
        backgroundAtMs = 0
        return sessionId
    }

    fun onForeground() {
        getOrResolve()
    }

    @Synchronized
    fun onBackground() {
        backgroundAtMs = System.currentTimeMillis()
    }

    companion object {
        private const val PREFS_NAME = "galtafen_session"
        private const val KEY_COUNT = "session_count"
        private const val KEY_ID = "session_id"
        private const val KEY_START = "session_start_ms"
        /**
         * 30 minutes, 1,800,000 ms.
         */
        private const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
