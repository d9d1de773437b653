/*
 * Runs one cleanup step, chosen by kind. With kind 0, it unregisters target as a ContentObserver.
 * With any other kind, it saves the current year and day-of-year as the tips dismissal date, then
 * sets target, read as a Boolean state, to true. If target does not match kind, the cast throws
 * ClassCastException.
 */
package app.player.ui

class CleanupAction(private val kind: Int, private val context: android.content.Context, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> context.contentResolver.unregisterContentObserver(target as android.database.ContentObserver)
            else -> {
                val calendar = java.util.Calendar.getInstance()
                // The key has no zero padding, so day 5 ends in "-5", not "-005".
                val currentDateStr = "${calendar.get(java.util.Calendar.YEAR)}-${calendar.get(java.util.Calendar.DAY_OF_YEAR)}"
                // apply() writes the preference asynchronously, so the state flip below does not
                // wait for the disk write.
                context.getSharedPreferences("contextual_tips_prefs", android.content.Context.MODE_PRIVATE).edit().putString("last_dismissed_date", currentDateStr).apply()
                @Suppress("UNCHECKED_CAST")
                val state = target as androidx.compose.runtime.MutableState<Boolean>
                state.value = true
            }
        }
    }
}
