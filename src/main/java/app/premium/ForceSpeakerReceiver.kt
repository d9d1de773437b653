/*
 * Reacts to a broadcast by updating forced speaker mode and signalling AudioStateManager to
 * re-read its state.
 */
package app.premium

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ForceSpeakerReceiver(private val m: AudioStateManager) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Clear the forced-speaker flag unless it is stored as active.
        val prefs = context?.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
        // With a null context the flag reads false, so forced speaker is cleared.
        val isAnyCallActive = prefs?.getBoolean("force_speaker_active", false) ?: false
        if (!isAnyCallActive) {
            m.setForceSpeaker(false)
        }
        // trySend does not suspend, so it can run inside onReceive.
        m.changes.trySend(Unit)
    }
}
