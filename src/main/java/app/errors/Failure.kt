package app.errors

/** Load state of an ad unit: the last load failed with the SDK error [code]. */
data class Failure(val code: Int)
