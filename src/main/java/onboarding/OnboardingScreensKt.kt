package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Reveals the header, the card and the button one after another, 200 ms apart.
suspend fun LanguageSelectionEffect(
    showHeader: MutableState<Boolean>,
    showCard: MutableState<Boolean>,
    showButton: MutableState<Boolean>
) {
    // The full reveal takes 400 ms. If the coroutine is cancelled during a delay, the later flags
    // stay false.
    showHeader.value = true
    delay(200L)
    showCard.value = true
    delay(200L)
    showButton.value = true
}
