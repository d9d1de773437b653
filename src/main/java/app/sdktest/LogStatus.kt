package app.sdktest

/** Outcome of one console line of the SDK test screen; SUCCESS and ERROR lines are counted. */
enum class LogStatus { SUCCESS, ERROR, PENDING, INFO }
