/*
 * This is the update lambda passed to DataStore edit. It writes the session id and start time
 * under the manager's keys and increments the session count.
 */
package app.session

import androidx.datastore.preferences.core.MutablePreferences

class SessionPrefsWriter(
    private val manager: SessionManager2,
    private val sessionId: String,
    private val startTime: Long
) : (MutablePreferences) -> Unit {

    override fun invoke(prefs: MutablePreferences) {
        prefs[manager.sessionIdKey] = sessionId
        prefs[manager.sessionStartKey] = startTime

        // A missing count is treated as 0, so the first session stores 1.
        val current = prefs[manager.sessionCountKey] ?: 0
        prefs[manager.sessionCountKey] = current + 1
    }
}
