package app.analytics

/** A listener of playback events, as the dispatch helpers hand them on; [EventInfo] is its event. */
interface PlaybackListener {
    class EventInfo
}
