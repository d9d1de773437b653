/*
 * Hides the about dialog by setting its observable flag to false.
 */
package app.settings2

fun MainViewModel.dismissAboutDialog() {
    _showAboutDialog.value = false
}
