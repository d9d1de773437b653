package app.settings2

fun SettingsViewModel.showAboutDialog() {
    // Only shows the dialog; dismissAboutDialog resets the flag.
    _showAboutDialog.value = true
}
