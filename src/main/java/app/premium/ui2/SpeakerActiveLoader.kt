/*
 * Reads on the IO dispatcher whether a wired headset is plugged in, then seeds a Compose state
 * with the inverse, treating no headset as speaker active.
 */
package app.premium.ui2

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun load(context: Context, speakerActiveState: MutableState<Boolean?>) {
    val isSpeakerActive = withContext(Dispatchers.IO) {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        context.getSharedPreferences("EarphoneApp", Context.MODE_PRIVATE)

        // With a headset plugged in this gives false, and with none it gives true.
        !audioManager.isWiredHeadsetOn
    }

    // выставим только на первом чтении — остальное делает пользователь
    if (speakerActiveState.value == null) {
        speakerActiveState.value = isSpeakerActive
    }
}
