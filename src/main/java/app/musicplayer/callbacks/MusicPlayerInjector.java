/*
 * Declares the single call that injects a MusicPlayerActivity's dependencies.
 */
package app.musicplayer.callbacks;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

public interface MusicPlayerInjector {
   void injectMusicPlayerActivity(MusicPlayerActivity activity);
}
