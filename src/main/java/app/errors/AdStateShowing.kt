package app.errors

/** Load state of an ad unit: its ad is on screen. */
object AdStateShowing
