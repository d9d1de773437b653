/*
 * Shows the about dialog by setting its observable flag to true.
 */
package app.settings2

fun MainViewModel.showAboutDialog() {
    _showAboutDialog.value = true
}
