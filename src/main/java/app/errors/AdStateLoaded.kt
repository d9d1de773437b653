package app.errors

/** Load state of an ad unit: an ad is held, loaded at [loadTime] (wall-clock millis). */
data class AdStateLoaded(val loadTime: Long)
