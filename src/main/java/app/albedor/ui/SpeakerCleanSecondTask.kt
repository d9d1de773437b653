/*
 * Toggles the view model's cleaning state, exactly as startCleaning does.
 */
package app.albedor.ui

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity

internal fun SpeakerCleanActivity.stopCleaning() {
    viewModel.toggleCleaning()
}
