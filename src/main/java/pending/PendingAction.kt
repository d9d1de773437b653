package pending

/** An action kept for later that DispatchRunnable0 kind 2 performs. */
fun interface PendingAction {
    fun perform()
}
