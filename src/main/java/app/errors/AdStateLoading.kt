package app.errors

/** Load state of an ad unit: a load request is in flight. */
object AdStateLoading
