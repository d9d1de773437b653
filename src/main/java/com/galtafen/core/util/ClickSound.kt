package com.galtafen.core.util

import android.content.Context
import android.media.MediaPlayer
import com.brisania.earphonemodeoffon.ClickSound as TonePlayer

/**
 * The test tone of the switch screen and its fix dialog: the phone's default ringtone on one
 * MediaPlayer that is rebuilt after each stop, as the older [TonePlayer] does, so play and stop can
 * be called again on the same object. Without a ringtone to play, nothing sounds.
 */
class ClickSound(private val context: Context) {

    /**
     * This is null when there is no ringtone, and then every call does nothing.
     */
    private var player: MediaPlayer? = create()

    private fun create(): MediaPlayer? = MediaPlayer.create(context, TonePlayer.notification)

    fun play() {
        player?.start()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun stop() {
        // Only a playing tone is rebuilt. A stopped MediaPlayer cannot start again without
        // prepare, so it is released and created anew.
        if (isPlaying()) {
            player?.stop()
            player?.release()
            player = create()
        }
    }
}
