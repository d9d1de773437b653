package ui

/**
 * Runs an activity's start-up action (the action that sets its screen content) as soon as it is
 * constructed in onCreate; callers keep no reference to it.
 */
class BackPressHandler(action: () -> Any?) {
    init {
        // The action's return value is discarded; only its side effects count.
        action()
    }
}
