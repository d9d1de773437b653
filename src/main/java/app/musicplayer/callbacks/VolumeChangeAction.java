/*
 * Handles a new int value from the UI. It pauses playback if it is running and stores the value in
 * an int Compose state. It then sets four flags to true, true, false and false, the same pattern
 * ClosePlayerAction writes.
 */
package app.musicplayer.callbacks;

import app.audio.PlayerEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VolumeChangeAction implements Function1 {
   public final MusicPlayerActivity activity;
   public final MutableIntState volumeState;
   public final MutableState firstFlag;
   public final MutableState secondFlag;
   public final MutableState thirdFlag;
   public final MutableState fourthFlag;

   /**
    * Arguments arrive in a different order from the fields, with activity last.
    */
   public VolumeChangeAction(MutableIntState volumeState, MutableState firstFlag, MutableState secondFlag, MutableState thirdFlag, MutableState fourthFlag, MusicPlayerActivity activity) {
      this.activity = activity;
      this.volumeState = volumeState;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
   }

   @Override
   public Object invoke(Object value) {
      // The cast and unboxing throw on a null or non-Integer value.
      int it = (Integer) value;
      if (this.activity.getAudioViewModel().isPlaying()) {
         this.activity.getAudioViewModel().onEvent(PlayerEvent.PlayPause.INSTANCE);
      }

      // The value is stored unchanged with no range check; an argument of 4, for example, leaves
      // the int state at 4 before the flags are written.
      this.volumeState.setIntValue(it);
      this.firstFlag.setValue(true);
      this.secondFlag.setValue(true);
      this.thirdFlag.setValue(false);
      this.fourthFlag.setValue(false);
      return Unit.INSTANCE;
   }
}
