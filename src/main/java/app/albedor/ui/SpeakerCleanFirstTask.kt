/*
 * Extension on the activity that toggles its view model's cleaning state.
 */
package app.albedor.ui

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity

internal fun SpeakerCleanActivity.startCleaning() {
    viewModel.toggleCleaning()
}
