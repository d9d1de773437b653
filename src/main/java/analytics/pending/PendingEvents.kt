package analytics.pending

import app.analytics.AdEventTracker

/**
 * Events recorded before the app's tracker exists, as (event name, value) pairs. The Application
 * sets [tracker] at start-up and replays the queue into it; take and clear the queue while holding
 * its lock.
 */
object PendingEvents {
    @Volatile
    var tracker: AdEventTracker? = null

    val queue: MutableList<Pair<String, Any?>> = mutableListOf()
}
