/*
 * Closes the player from a UI callback: it pauses playback if it is running, then sets four
 * Compose state flags, the first two to true and the last two to false.
 */
package app.musicplayer.callbacks;

import app.audio.PlayerEvent;

import androidx.compose.runtime.MutableState;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClosePlayerAction implements Function0 {
   public final MusicPlayerActivity activity;
   public final MutableState firstFlag;
   public final MutableState secondFlag;
   public final MutableState thirdFlag;
   public final MutableState fourthFlag;

   public ClosePlayerAction(MusicPlayerActivity activity, MutableState firstFlag, MutableState secondFlag, MutableState thirdFlag, MutableState fourthFlag) {
      this.activity = activity;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
   }

   @Override
   public Object invoke() {
      // PlayPause is sent only while isPlaying() is true, so nothing is sent to an idle player.
      if (this.activity.getAudioViewModel().isPlaying()) {
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }

      // These values match the ones ResetDialogStatesAction and VolumeChangeAction write.
      this.firstFlag.setValue(true);
      this.secondFlag.setValue(true);
      this.thirdFlag.setValue(false);
      this.fourthFlag.setValue(false);
      return Unit.INSTANCE;
   }
}
