package actions

import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity

/**
 * No-arg action on an activity; [kind] picks what it does. Kind 1: the settings screen's update
 * check, whose in-app update flow reports back through the activity's IntentSender launcher.
 */
class ActivityActions(private val activity: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // An unknown kind throws when the action is called, not when it is built, so a mismatched
        // kind shows up at the first use.
        when (kind) {
            1 -> {
                val settingsActivity = activity as SettingsActivity
                settingsActivity.updateCheckViewModel.checkForUpdate(settingsActivity, settingsActivity.activityLauncher)
            }
            else -> throw IllegalArgumentException("ActivityActions kind $kind")
        }
    }
}
