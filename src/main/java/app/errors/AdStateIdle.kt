package app.errors

/** Load state of an ad unit: nothing loaded and no load in flight. */
object AdStateIdle
